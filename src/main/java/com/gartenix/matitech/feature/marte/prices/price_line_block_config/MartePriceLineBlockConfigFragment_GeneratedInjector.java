/*
 * Declares the hook that injects dependencies into a given MartePriceLineBlockConfigFragment
 * instance.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_block_config;

public interface MartePriceLineBlockConfigFragment_GeneratedInjector {
  void injectMartePriceLineBlockConfigFragment(MartePriceLineBlockConfigFragment martePriceLineBlockConfigFragment);
}
