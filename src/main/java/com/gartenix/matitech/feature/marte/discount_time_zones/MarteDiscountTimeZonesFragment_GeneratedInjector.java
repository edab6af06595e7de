/*
 * Declares the method Hilt calls to inject dependencies into a MarteDiscountTimeZonesFragment.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones;

public interface MarteDiscountTimeZonesFragment_GeneratedInjector {
  void injectMarteDiscountTimeZonesFragment(
      MarteDiscountTimeZonesFragment marteDiscountTimeZonesFragment);
}
