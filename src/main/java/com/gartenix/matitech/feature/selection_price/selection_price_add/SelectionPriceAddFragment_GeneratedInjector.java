/*
 * Declares the one method through which the fragment receives its injected dependencies.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_add;

public interface SelectionPriceAddFragment_GeneratedInjector {
  void injectSelectionPriceAddFragment(SelectionPriceAddFragment selectionPriceAddFragment);
}
