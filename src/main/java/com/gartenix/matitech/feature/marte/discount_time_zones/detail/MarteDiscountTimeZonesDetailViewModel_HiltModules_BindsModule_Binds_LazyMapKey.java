package com.gartenix.matitech.feature.marte.discount_time_zones.detail;

public final class MarteDiscountTimeZonesDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, or the map lookup under this key
   * fails.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.discount_time_zones.detail.MarteDiscountTimeZonesDetailViewModel";

  // Keeps the view model type referenced for code shrinking.
  static MarteDiscountTimeZonesDetailViewModel keepFieldType;
}
