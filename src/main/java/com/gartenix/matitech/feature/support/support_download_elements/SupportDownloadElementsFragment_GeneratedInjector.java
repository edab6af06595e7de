/*
 * Declares the member-injection entry point that supplies a SupportDownloadElementsFragment's
 * dependencies through Dagger.
 */
package com.gartenix.matitech.feature.support.support_download_elements;

public interface SupportDownloadElementsFragment_GeneratedInjector {
  void injectSupportDownloadElementsFragment(
      SupportDownloadElementsFragment supportDownloadElementsFragment);
}
