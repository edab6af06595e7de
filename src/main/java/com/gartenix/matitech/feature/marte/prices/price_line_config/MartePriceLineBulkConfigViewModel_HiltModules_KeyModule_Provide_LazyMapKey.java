/*
 * Holds the class name used as the lazy map key for the KeyModule entry.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config;

public final class MartePriceLineBulkConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key accessor.
   */
  public static String lazyClassKeyName =
      "com.gartenix.matitech.feature.marte.prices.price_line_config.MartePriceLineBulkConfigViewModel";

  /**
   * Typed with the ViewModel class so the key stays tied to that type.
   */
  static MartePriceLineBulkConfigViewModel keepFieldType;
}
