/*
 * Declares the hook that injects dependencies into a given MarteOverviewFragment.
 */
package com.gartenix.matitech.feature.marte.overview;

public interface MarteOverviewFragment_GeneratedInjector {
  void injectMarteOverviewFragment(MarteOverviewFragment marteOverviewFragment);
}
