/*
 * Declares the single method through which a RefillDetailFragment receives its injected members.
 */
package com.gartenix.matitech.feature.refill.detail;

public interface RefillDetailFragment_GeneratedInjector {
  void injectRefillDetailFragment(RefillDetailFragment refillDetailFragment);
}
