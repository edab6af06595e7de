/*
 * Declares the one method through which a DashboardFragment receives its injected dependencies.
 */
package com.gartenix.matitech.feature.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
