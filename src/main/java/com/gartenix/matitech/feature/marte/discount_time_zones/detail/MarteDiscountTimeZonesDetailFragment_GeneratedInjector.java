/*
 * Lets the dependency graph inject members into MarteDiscountTimeZonesDetailFragment through its
 * one inject method.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail;

public interface MarteDiscountTimeZonesDetailFragment_GeneratedInjector {
  void injectMarteDiscountTimeZonesDetailFragment(
      MarteDiscountTimeZonesDetailFragment marteDiscountTimeZonesDetailFragment);
}
