/*
 * Declares the hook that injects dependencies into a given MartePriceLineFragment.
 */
package com.gartenix.matitech.feature.marte.prices;

public interface MartePriceLineFragment_GeneratedInjector {
  void injectMartePriceLineFragment(MartePriceLineFragment martePriceLineFragment);
}
