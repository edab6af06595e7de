/*
 * Declares one method through which a Dagger component injects members into a
 * MarteConversionRateFragment.
 */
package com.gartenix.matitech.feature.marte.cash_options.conversion_rate;

public interface MarteConversionRateFragment_GeneratedInjector {
  void injectMarteConversionRateFragment(MarteConversionRateFragment marteConversionRateFragment);
}
