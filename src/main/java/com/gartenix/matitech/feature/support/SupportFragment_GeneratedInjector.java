/*
 * Declares the one member-injection entry point that supplies a SupportFragment's dependencies.
 */
package com.gartenix.matitech.feature.support;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
