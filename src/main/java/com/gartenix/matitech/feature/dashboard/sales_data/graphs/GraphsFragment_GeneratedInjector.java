/*
 * Declares the one method through which a GraphsFragment receives its injected dependencies.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs;

public interface GraphsFragment_GeneratedInjector {
  void injectGraphsFragment(GraphsFragment graphsFragment);
}
