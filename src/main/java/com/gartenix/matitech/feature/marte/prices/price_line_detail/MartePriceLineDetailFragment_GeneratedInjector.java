/*
 * Declares the single injection hook that fills the detail fragment's fields.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_detail;

public interface MartePriceLineDetailFragment_GeneratedInjector {
  void injectMartePriceLineDetailFragment(MartePriceLineDetailFragment martePriceLineDetailFragment);
}
