/*
 * Names the DashboardViewModel class as a string key for the lazy class map.
 */
package com.gartenix.matitech.feature.dashboard;

public final class DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE = "com.gartenix.matitech.feature.dashboard";

  private static final String SIMPLE_NAME = "DashboardViewModel";

  /**
   * This evaluates to com.gartenix.matitech.feature.dashboard.DashboardViewModel, the package and
   * simple name joined by a dot.
   */
  public static String lazyClassKeyName = PACKAGE + "." + SIMPLE_NAME;

  static DashboardViewModel keepFieldType;
}
