/*
 * Declares the hook Dagger calls to inject dependencies into a DownloadCompleteFragment.
 */
package com.gartenix.matitech.feature.download.complete;

public interface DownloadCompleteFragment_GeneratedInjector {
  void injectDownloadCompleteFragment(DownloadCompleteFragment downloadCompleteFragment);
}
