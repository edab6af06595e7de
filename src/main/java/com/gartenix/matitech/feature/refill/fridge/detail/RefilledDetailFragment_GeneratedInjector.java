/*
 * Declares the single method through which a RefilledDetailFragment receives its injected members.
 */
package com.gartenix.matitech.feature.refill.fridge.detail;

public interface RefilledDetailFragment_GeneratedInjector {
  void injectRefilledDetailFragment(RefilledDetailFragment refilledDetailFragment);
}
