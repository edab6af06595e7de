/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule binding.
 */
package com.gartenix.matitech.feature.refill.detail;

public final class RefillDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.refill.detail.RefillDetailViewModel";

  static RefillDetailViewModel keepFieldType;
}
