/*
 * Names the GraphsViewModel class as a string key for the lazy class map.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs;

public final class GraphsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE = "com.gartenix.matitech.feature.dashboard.sales_data.graphs";

  private static final String SIMPLE_NAME = "GraphsViewModel";

  /**
   * This evaluates to com.gartenix.matitech.feature.dashboard.sales_data.graphs.GraphsViewModel.
   */
  public static String lazyClassKeyName = PACKAGE + "." + SIMPLE_NAME;

  static GraphsViewModel keepFieldType;
}
