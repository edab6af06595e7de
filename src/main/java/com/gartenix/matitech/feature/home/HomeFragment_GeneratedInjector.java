/*
 * Declares the single method a Dagger component implements to inject the members of a
 * HomeFragment.
 */
package com.gartenix.matitech.feature.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
