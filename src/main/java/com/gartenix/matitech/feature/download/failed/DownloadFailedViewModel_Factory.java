/*
 * Builds DownloadFailedViewModel instances for Dagger with no dependencies. One factory is shared
 * through a holder class loaded on first use, and each get call returns a new view model.
 */
package com.gartenix.matitech.feature.download.failed;

import dagger.internal.Factory;

public final class DownloadFailedViewModel_Factory implements Factory<DownloadFailedViewModel> {
  @Override
  public DownloadFailedViewModel get() {
    return newInstance();
  }

  public static DownloadFailedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadFailedViewModel newInstance() {
    return new DownloadFailedViewModel();
  }

  private static final class InstanceHolder {
    static final DownloadFailedViewModel_Factory INSTANCE = new DownloadFailedViewModel_Factory();
  }
}
