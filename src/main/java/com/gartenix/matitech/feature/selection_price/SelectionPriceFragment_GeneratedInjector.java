/*
 * Declares the method through which a component injects dependencies into a
 * SelectionPriceFragment.
 */
package com.gartenix.matitech.feature.selection_price;

public interface SelectionPriceFragment_GeneratedInjector {
  void injectSelectionPriceFragment(SelectionPriceFragment selectionPriceFragment);
}
