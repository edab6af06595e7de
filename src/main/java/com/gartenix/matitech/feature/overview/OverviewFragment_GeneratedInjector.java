/*
 * Declares the member-injection hook that fills the injected fields of an OverviewFragment.
 */
package com.gartenix.matitech.feature.overview;

public interface OverviewFragment_GeneratedInjector {
  void injectOverviewFragment(OverviewFragment overviewFragment);
}
