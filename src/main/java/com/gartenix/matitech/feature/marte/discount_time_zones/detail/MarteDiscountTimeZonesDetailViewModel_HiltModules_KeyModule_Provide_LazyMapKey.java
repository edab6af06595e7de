package com.gartenix.matitech.feature.marte.discount_time_zones.detail;

public final class MarteDiscountTimeZonesDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the Binds key string, or the marker and the instance end up under
   * different keys.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.discount_time_zones.detail.MarteDiscountTimeZonesDetailViewModel";

  // Keeps the view model type referenced for code shrinking.
  static MarteDiscountTimeZonesDetailViewModel keepFieldType;
}
