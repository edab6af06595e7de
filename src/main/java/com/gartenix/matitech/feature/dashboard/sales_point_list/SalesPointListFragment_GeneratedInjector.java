/*
 * Declares the one method that takes a SalesPointListFragment to inject.
 */
package com.gartenix.matitech.feature.dashboard.sales_point_list;

public interface SalesPointListFragment_GeneratedInjector {
  void injectSalesPointListFragment(SalesPointListFragment salesPointListFragment);
}
