/*
 * Names the DashboardViewModel class as a string key for the key set entry.
 */
package com.gartenix.matitech.feature.dashboard;

public final class DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE = "com.gartenix.matitech.feature.dashboard";

  private static final String SIMPLE_NAME = "DashboardViewModel";

  /**
   * This evaluates to com.gartenix.matitech.feature.dashboard.DashboardViewModel, the same string
   * as the binds-side key.
   */
  public static String lazyClassKeyName = PACKAGE + "." + SIMPLE_NAME;

  static DashboardViewModel keepFieldType;
}
