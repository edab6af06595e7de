/*
 * Declares the member-injection entry point that supplies a SupportDetailFragment's dependencies.
 */
package com.gartenix.matitech.feature.support.support_detail;

public interface SupportDetailFragment_GeneratedInjector {
  void injectSupportDetailFragment(SupportDetailFragment supportDetailFragment);
}
