/*
 * Declares the single method a Dagger component implements to inject the members of a
 * LaundryDashboardFragment.
 */
package com.gartenix.matitech.feature.laundry.dashboard;

public interface LaundryDashboardFragment_GeneratedInjector {
  void injectLaundryDashboardFragment(LaundryDashboardFragment laundryDashboardFragment);
}
