/*
 * Holds the fully qualified TransferProgressViewModel class name, which Dagger uses as the string
 * form of the @LazyClassKey on KeyModule.provide.
 */
package com.gartenix.matitech.feature.transfer.progress;

public final class TransferProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.transfer.progress.TransferProgressViewModel";

  static TransferProgressViewModel keepFieldType;
}
