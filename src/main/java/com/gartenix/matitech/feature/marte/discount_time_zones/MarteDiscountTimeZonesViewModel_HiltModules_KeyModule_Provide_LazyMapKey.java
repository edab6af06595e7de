/*
 * Holds MarteDiscountTimeZonesViewModel's fully qualified name as the KeyModule binding's lazy
 * key, plus a field that keeps its type referenced.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones;

public final class MarteDiscountTimeZonesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.discount_time_zones.MarteDiscountTimeZonesViewModel";

  static MarteDiscountTimeZonesViewModel keepFieldType;
}
