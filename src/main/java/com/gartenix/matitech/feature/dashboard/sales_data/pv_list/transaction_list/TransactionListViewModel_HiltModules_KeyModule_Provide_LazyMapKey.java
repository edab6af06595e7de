/*
 * Holds the fully qualified class name used as KeyModule's lazy map key, and its typed field keeps
 * TransactionListViewModel referenced.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list;

public final class TransactionListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list.TransactionListViewModel";

  static TransactionListViewModel keepFieldType;
}
