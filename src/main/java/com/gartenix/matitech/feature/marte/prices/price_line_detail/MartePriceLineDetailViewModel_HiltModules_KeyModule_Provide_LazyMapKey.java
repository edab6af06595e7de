/*
 * Holds the class name used as the lazy map key for the detail KeyModule entry.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_detail;

public final class MartePriceLineDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key accessor.
   */
  public static String lazyClassKeyName =
      "com.gartenix.matitech.feature.marte.prices.price_line_detail.MartePriceLineDetailViewModel";

  /**
   * Typed with the ViewModel class so the key stays tied to that type.
   */
  static MartePriceLineDetailViewModel keepFieldType;
}
