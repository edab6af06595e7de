/*
 * Declares the one method that takes a SalesDataListFragment to inject.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list;

public interface SalesDataListFragment_GeneratedInjector {
  void injectSalesDataListFragment(SalesDataListFragment salesDataListFragment);
}
