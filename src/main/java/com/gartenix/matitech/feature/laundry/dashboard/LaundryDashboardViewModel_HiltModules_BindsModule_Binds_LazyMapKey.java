/*
 * Holds LaundryDashboardViewModel's class name as the lazy key for the binds map entry, plus a
 * field of that type.
 */
package com.gartenix.matitech.feature.laundry.dashboard;

public final class LaundryDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.dashboard.LaundryDashboardViewModel";

  static LaundryDashboardViewModel keepFieldType;
}
