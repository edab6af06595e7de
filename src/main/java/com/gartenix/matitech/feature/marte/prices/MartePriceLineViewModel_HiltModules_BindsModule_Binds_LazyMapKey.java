/*
 * Holds MartePriceLineViewModel's fully qualified name as a string key, beside an always-null
 * field typed with that class.
 */
package com.gartenix.matitech.feature.marte.prices;

public final class MartePriceLineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MartePriceLineViewModel keepFieldType = null;

  public static String lazyClassKeyName =
      "com.gartenix.matitech.feature.marte.prices.MartePriceLineViewModel";
}
