package com.gartenix.matitech.feature.marte.edit_params;

/**
 * Lets the dependency graph inject members into MarteEditParamsFragment.
 */
public interface MarteEditParamsFragment_GeneratedInjector {
  void injectMarteEditParamsFragment(MarteEditParamsFragment marteEditParamsFragment);
}
