/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. create returns one shared instance from
 * a lazily loaded holder, and get boxes the constant true that provide returns for the key-set
 * entry.
 */
package com.gartenix.matitech.feature.download.progress;

import dagger.internal.Factory;

public final class DownloadProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadProgressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DownloadProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadProgressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
