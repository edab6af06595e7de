/*
 * Declares the hook through which Hilt injects dependencies into RefilledListFragment.
 */
package com.gartenix.matitech.feature.refill.fridge.list;

public interface RefilledListFragment_GeneratedInjector {
  void injectRefilledListFragment(RefilledListFragment refilledListFragment);
}
