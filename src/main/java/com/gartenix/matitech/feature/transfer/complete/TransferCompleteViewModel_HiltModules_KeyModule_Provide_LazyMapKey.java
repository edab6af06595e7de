/*
 * Holds the fully qualified TransferCompleteViewModel class name, which Dagger uses as the string
 * form of the @LazyClassKey on KeyModule.provide.
 */
package com.gartenix.matitech.feature.transfer.complete;

public final class TransferCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.transfer.complete.TransferCompleteViewModel";

  static TransferCompleteViewModel keepFieldType;
}
