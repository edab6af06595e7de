/*
 * Supplies KeyModule's marker to Dagger as a Factory<Boolean>, sharing one instance.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed;

import dagger.internal.Factory;

public final class MarteTimedPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean from provide() into Boolean.
    return provide();
  }

  public static MarteTimedPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so every create() returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteTimedPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteTimedPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteTimedPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
