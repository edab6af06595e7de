/*
 * Keeps BindsModule's map key as a string that must equal RefillScanViewModel's fully qualified
 * class name.
 */
package com.gartenix.matitech.feature.refill.scan;

public final class RefillScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.refill.scan.RefillScanViewModel";

  @SuppressWarnings("unused")
  static RefillScanViewModel keepFieldType;
}
