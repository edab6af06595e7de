/*
 * Holds the fully qualified TransferCompleteViewModel class name, which Dagger uses as the string
 * form of the @LazyClassKey on BindsModule.binds.
 */
package com.gartenix.matitech.feature.transfer.complete;

public final class TransferCompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.transfer.complete.TransferCompleteViewModel";

  static TransferCompleteViewModel keepFieldType;
}
