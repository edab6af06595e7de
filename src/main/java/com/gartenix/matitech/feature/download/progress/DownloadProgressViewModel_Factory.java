/*
 * Builds DownloadProgressViewModel instances for Dagger, each from a DownloadRepository. The
 * factory keeps the provider it was created with and queries it on every get call. Whether view
 * models share one repository therefore depends on that provider's scope. newInstance bypasses the
 * provider so that callers can pass a repository directly.
 */
package com.gartenix.matitech.feature.download.progress;

import com.gartenix.matitech.feature.download.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadProgressViewModel_Factory implements Factory<DownloadProgressViewModel> {
  private final Provider<DownloadRepository> repositoryProvider;

  private DownloadProgressViewModel_Factory(Provider<DownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadProgressViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DownloadProgressViewModel_Factory create(
      Provider<DownloadRepository> repositoryProvider) {
    return new DownloadProgressViewModel_Factory(repositoryProvider);
  }

  public static DownloadProgressViewModel newInstance(DownloadRepository repository) {
    return new DownloadProgressViewModel(repository);
  }
}
