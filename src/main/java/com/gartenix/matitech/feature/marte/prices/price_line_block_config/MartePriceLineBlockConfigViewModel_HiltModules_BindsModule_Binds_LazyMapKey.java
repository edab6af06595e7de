/*
 * Holds MartePriceLineBlockConfigViewModel's fully qualified name as a string key, beside an
 * always-null field typed with that class, so the string must change if the class moves.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_block_config;

public final class MartePriceLineBlockConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MartePriceLineBlockConfigViewModel keepFieldType = null;

  public static String lazyClassKeyName =
      "com.gartenix.matitech.feature.marte.prices.price_line_block_config.MartePriceLineBlockConfigViewModel";
}
