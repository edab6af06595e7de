/*
 * Names the SalesDataViewModel class as a string key for the key set entry.
 */
package com.gartenix.matitech.feature.dashboard.sales_data;

public final class SalesDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE = "com.gartenix.matitech.feature.dashboard.sales_data";

  private static final String SIMPLE_NAME = "SalesDataViewModel";

  /**
   * This evaluates to com.gartenix.matitech.feature.dashboard.sales_data.SalesDataViewModel.
   */
  public static String lazyClassKeyName = PACKAGE + "." + SIMPLE_NAME;

  static SalesDataViewModel keepFieldType;
}
