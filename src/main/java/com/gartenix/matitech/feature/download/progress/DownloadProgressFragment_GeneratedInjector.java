/*
 * Declares the hook Dagger calls to inject dependencies into a DownloadProgressFragment.
 */
package com.gartenix.matitech.feature.download.progress;

public interface DownloadProgressFragment_GeneratedInjector {
  void injectDownloadProgressFragment(DownloadProgressFragment downloadProgressFragment);
}
