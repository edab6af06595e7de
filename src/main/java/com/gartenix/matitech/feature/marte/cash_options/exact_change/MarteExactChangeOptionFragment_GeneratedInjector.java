/*
 * Declares one method through which a Dagger component injects members into a
 * MarteExactChangeOptionFragment.
 */
package com.gartenix.matitech.feature.marte.cash_options.exact_change;

public interface MarteExactChangeOptionFragment_GeneratedInjector {
  void injectMarteExactChangeOptionFragment(
      MarteExactChangeOptionFragment marteExactChangeOptionFragment);
}
