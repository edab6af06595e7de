/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. create returns one shared instance from
 * a lazy holder, and get boxes the constant true that provide returns for the key-set entry.
 */
package com.gartenix.matitech.feature.download.failed;

import dagger.internal.Factory;

public final class DownloadFailedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadFailedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadFailedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DownloadFailedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadFailedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
