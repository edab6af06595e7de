/*
 * Declares the hook Dagger calls to inject dependencies into a DownloadFailedFragment.
 */
package com.gartenix.matitech.feature.download.failed;

public interface DownloadFailedFragment_GeneratedInjector {
  void injectDownloadFailedFragment(DownloadFailedFragment downloadFailedFragment);
}
