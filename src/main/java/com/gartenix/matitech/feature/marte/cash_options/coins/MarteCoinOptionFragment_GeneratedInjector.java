/*
 * Declares one method through which a Dagger component injects members into a
 * MarteCoinOptionFragment.
 */
package com.gartenix.matitech.feature.marte.cash_options.coins;

public interface MarteCoinOptionFragment_GeneratedInjector {
  void injectMarteCoinOptionFragment(MarteCoinOptionFragment marteCoinOptionFragment);
}
