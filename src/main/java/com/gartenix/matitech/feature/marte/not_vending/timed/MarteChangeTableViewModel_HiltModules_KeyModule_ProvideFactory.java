/*
 * Exposes KeyModule's marker value to Dagger as a Factory<Boolean> through one shared instance.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed;

import dagger.internal.Factory;

public final class MarteChangeTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes provide()'s primitive boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static MarteChangeTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder the first time it is accessed, so this always returns one
    // and the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteChangeTableViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteChangeTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteChangeTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
