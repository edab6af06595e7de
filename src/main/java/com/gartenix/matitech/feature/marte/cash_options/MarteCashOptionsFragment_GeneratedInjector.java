/*
 * Declares the method through which Hilt injects dependencies into MarteCashOptionsFragment.
 */
package com.gartenix.matitech.feature.marte.cash_options;

public interface MarteCashOptionsFragment_GeneratedInjector {
  void injectMarteCashOptionsFragment(MarteCashOptionsFragment marteCashOptionsFragment);
}
