/*
 * Exposes KeyModule's constant true to Dagger as a Factory. get and provide forward to
 * KeyModule.provide, and create always returns the same instance.
 */
package com.gartenix.matitech.feature.marte.additional_params;

import dagger.internal.Factory;

public final class MarteApplicationDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarteApplicationDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteApplicationDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create call, so that single instance is built lazily and
   * safely across threads.
   */
  private static final class InstanceHolder {
    static final MarteApplicationDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteApplicationDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
