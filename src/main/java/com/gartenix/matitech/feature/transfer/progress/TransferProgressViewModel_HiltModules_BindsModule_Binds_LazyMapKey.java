/*
 * Holds the fully qualified TransferProgressViewModel class name, which Dagger uses as the string
 * form of the @LazyClassKey on BindsModule.binds.
 */
package com.gartenix.matitech.feature.transfer.progress;

public final class TransferProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.transfer.progress.TransferProgressViewModel";

  static TransferProgressViewModel keepFieldType;
}
