/*
 * Declares the member-injection entry point that supplies a SupportElementsFragment's
 * dependencies.
 */
package com.gartenix.matitech.feature.support.support_elements;

public interface SupportElementsFragment_GeneratedInjector {
  void injectSupportElementsFragment(SupportElementsFragment supportElementsFragment);
}
