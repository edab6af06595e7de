/*
 * Holds the class name used as BindsModule's lazy map key, and its typed field keeps
 * SalesDataListViewModel referenced.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list;

public final class SalesDataListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.dashboard.sales_data.pv_list.SalesDataListViewModel";

  static SalesDataListViewModel keepFieldType;
}
