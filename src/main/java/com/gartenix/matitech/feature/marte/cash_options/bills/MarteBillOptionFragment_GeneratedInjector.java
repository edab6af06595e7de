/*
 * Declares one method through which a Dagger component injects members into a
 * MarteBillOptionFragment.
 */
package com.gartenix.matitech.feature.marte.cash_options.bills;

public interface MarteBillOptionFragment_GeneratedInjector {
  void injectMarteBillOptionFragment(MarteBillOptionFragment marteBillOptionFragment);
}
