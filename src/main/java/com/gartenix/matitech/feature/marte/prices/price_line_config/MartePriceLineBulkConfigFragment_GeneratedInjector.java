/*
 * Declares the single injection hook a dependency graph exposes to fill the bulk configuration
 * fragment's fields.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config;

public interface MartePriceLineBulkConfigFragment_GeneratedInjector {
  void injectMartePriceLineBulkConfigFragment(
      MartePriceLineBulkConfigFragment martePriceLineBulkConfigFragment);
}
