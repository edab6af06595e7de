/*
 * Declares the single method a Dagger component implements to inject the members of a
 * GoAccessFragment.
 */
package com.gartenix.matitech.feature.go_access;

public interface GoAccessFragment_GeneratedInjector {
  void injectGoAccessFragment(GoAccessFragment goAccessFragment);
}
