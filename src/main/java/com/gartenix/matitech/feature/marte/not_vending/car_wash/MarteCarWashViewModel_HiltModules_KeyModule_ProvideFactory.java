/*
 * Hands KeyModule's marker value to Dagger as a Factory<Boolean>, with one shared instance.
 */
package com.gartenix.matitech.feature.marte.not_vending.car_wash;

import dagger.internal.Factory;

public final class MarteCarWashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into the Boolean that Factory requires.
    return provide();
  }

  public static MarteCarWashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteCarWashViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteCarWashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteCarWashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
