/*
 * Exposes KeyModule.provide, which always returns true, as a Dagger Factory of Boolean. The create
 * method returns one shared stateless instance held in a lazily initialised holder class, and get
 * boxes the result of provide.
 */
package com.gartenix.matitech.feature.marte.common;

import dagger.internal.Factory;

public final class MarteConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarteConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteConnectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
