/*
 * Holds the class name used as BindsModule's lazy map key, and its typed field keeps
 * SalesPointListViewModel referenced.
 */
package com.gartenix.matitech.feature.dashboard.sales_point_list;

public final class SalesPointListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.dashboard.sales_point_list.SalesPointListViewModel";

  static SalesPointListViewModel keepFieldType;
}
