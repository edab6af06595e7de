package com.gartenix.matitech.feature.overview;

// Holds the class name used as the lazy map key.
public final class OverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OverviewViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or the map lookup misses.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.overview.OverviewViewModel";
}
