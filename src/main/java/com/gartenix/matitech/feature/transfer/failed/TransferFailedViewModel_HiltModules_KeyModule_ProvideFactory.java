/*
 * Exposes KeyModule.provide to Dagger as a Boolean factory. get boxes the constant true that the
 * static provide forwards from the module, and create returns one shared instance that the holder
 * class builds on first use.
 */
package com.gartenix.matitech.feature.transfer.failed;

import dagger.internal.Factory;

public final class TransferFailedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferFailedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferFailedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransferFailedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferFailedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
