/*
 * Declares the method through which a component injects dependencies into a RefillMasterFragment.
 */
package com.gartenix.matitech.feature.refill.master;

public interface RefillMasterFragment_GeneratedInjector {
  void injectRefillMasterFragment(RefillMasterFragment refillMasterFragment);
}
