/*
 * Supplies the key-set marker true for UnlockFridgeViewModel through one shared factory. create
 * returns the single instance that the holder class builds lazily, and get delegates to the
 * module's provide method.
 */
package com.gartenix.matitech.feature.refill.fridge.unlock;

import dagger.internal.Factory;

public final class UnlockFridgeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnlockFridgeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnlockFridgeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UnlockFridgeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockFridgeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
