/*
 * Holds MarteDiscountTimeZonesViewModel's fully qualified name as a lazy map key, plus a field
 * that keeps its type referenced.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones;

public final class MarteDiscountTimeZonesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.discount_time_zones.MarteDiscountTimeZonesViewModel";

  static MarteDiscountTimeZonesViewModel keepFieldType;
}
