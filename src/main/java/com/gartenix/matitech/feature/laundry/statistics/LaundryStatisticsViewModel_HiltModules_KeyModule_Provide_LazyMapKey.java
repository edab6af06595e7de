/*
 * Keeps the class name string used as lazy map key for the KeyModule entry, plus a field typed to
 * that class.
 */
package com.gartenix.matitech.feature.laundry.statistics;

public final class LaundryStatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LaundryStatisticsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.statistics.LaundryStatisticsViewModel";
}
