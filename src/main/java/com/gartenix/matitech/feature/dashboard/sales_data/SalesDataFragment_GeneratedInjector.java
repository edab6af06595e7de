/*
 * Declares the one method through which a SalesDataFragment receives its injected dependencies.
 */
package com.gartenix.matitech.feature.dashboard.sales_data;

public interface SalesDataFragment_GeneratedInjector {
  void injectSalesDataFragment(SalesDataFragment salesDataFragment);
}
