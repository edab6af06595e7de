/*
 * Declares the method through which a component injects dependencies into a RefillScanFragment.
 */
package com.gartenix.matitech.feature.refill.scan;

public interface RefillScanFragment_GeneratedInjector {
  void injectRefillScanFragment(RefillScanFragment refillScanFragment);
}
