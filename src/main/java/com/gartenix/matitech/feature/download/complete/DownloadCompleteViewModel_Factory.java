/*
 * Builds DownloadCompleteViewModel instances for Dagger with no dependencies. One factory is
 * shared through a holder class that the JVM loads on first use, while each get call returns a new
 * view model.
 */
package com.gartenix.matitech.feature.download.complete;

import dagger.internal.Factory;

public final class DownloadCompleteViewModel_Factory implements Factory<DownloadCompleteViewModel> {
  @Override
  public DownloadCompleteViewModel get() {
    return newInstance();
  }

  public static DownloadCompleteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadCompleteViewModel newInstance() {
    return new DownloadCompleteViewModel();
  }

  private static final class InstanceHolder {
    static final DownloadCompleteViewModel_Factory INSTANCE = new DownloadCompleteViewModel_Factory();
  }
}
