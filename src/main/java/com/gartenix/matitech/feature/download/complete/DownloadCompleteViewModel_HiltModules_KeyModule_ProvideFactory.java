/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. create returns one shared instance from
 * a lazily loaded holder, and get boxes the constant true that provide returns for the key-set
 * entry.
 */
package com.gartenix.matitech.feature.download.complete;

import dagger.internal.Factory;

public final class DownloadCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadCompleteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DownloadCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
