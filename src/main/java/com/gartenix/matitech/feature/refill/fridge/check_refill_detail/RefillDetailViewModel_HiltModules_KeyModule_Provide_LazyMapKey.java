/*
 * Holds the fully qualified class name of this package's view model, used as the lazy map key for
 * the KeyModule binding.
 */
package com.gartenix.matitech.feature.refill.fridge.check_refill_detail;

public final class RefillDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.refill.fridge.check_refill_detail.RefillDetailViewModel";

  static RefillDetailViewModel keepFieldType;
}
