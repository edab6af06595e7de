/*
 * Declares the member-injection hook that fills the injected fields of an OCSRecipesFragment.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.ocs_recipes;

public interface OCSRecipesFragment_GeneratedInjector {
  void injectOCSRecipesFragment(OCSRecipesFragment ocsRecipesFragment);
}
