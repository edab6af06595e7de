/*
 * Declares the one method through which the fragment receives its injected dependencies.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_detail;

public interface SelectionPriceDetailFragment_GeneratedInjector {
  void injectSelectionPriceDetailFragment(SelectionPriceDetailFragment selectionPriceDetailFragment);
}
