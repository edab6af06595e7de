/*
 * Names the SalesDataViewModel class as a string key for the lazy class map.
 */
package com.gartenix.matitech.feature.dashboard.sales_data;

public final class SalesDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE = "com.gartenix.matitech.feature.dashboard.sales_data";

  private static final String SIMPLE_NAME = "SalesDataViewModel";

  /**
   * This evaluates to com.gartenix.matitech.feature.dashboard.sales_data.SalesDataViewModel.
   */
  public static String lazyClassKeyName = PACKAGE + "." + SIMPLE_NAME;

  static SalesDataViewModel keepFieldType;
}
