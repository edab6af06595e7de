/*
 * Holds the fully qualified TransferFailedViewModel class name, which Dagger uses as the string
 * form of the @LazyClassKey on KeyModule.provide.
 */
package com.gartenix.matitech.feature.transfer.failed;

public final class TransferFailedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.transfer.failed.TransferFailedViewModel";

  static TransferFailedViewModel keepFieldType;
}
