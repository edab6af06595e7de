/*
 * Declares the single method through which a LaundryPriceConfigFragment is passed in for member
 * injection.
 */
package com.gartenix.matitech.feature.laundry.price_config;

public interface LaundryPriceConfigFragment_GeneratedInjector {
  void injectLaundryPriceConfigFragment(LaundryPriceConfigFragment laundryPriceConfigFragment);
}
