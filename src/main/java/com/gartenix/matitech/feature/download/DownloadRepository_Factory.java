/*
 * Supplies DownloadRepository objects to Dagger through one shared factory: create always hands
 * out the same factory, and every get or newInstance call builds a fresh repository with no
 * arguments.
 */
package com.gartenix.matitech.feature.download;

import dagger.internal.Factory;

public final class DownloadRepository_Factory implements Factory<DownloadRepository> {
  @Override
  public DownloadRepository get() {
    return newInstance();
  }

  public static DownloadRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadRepository newInstance() {
    return new DownloadRepository();
  }

  private static final class InstanceHolder {
    static final DownloadRepository_Factory INSTANCE = new DownloadRepository_Factory();
  }
}
