/*
 * Wraps KeyModule.provide as a factory for the key set entry. create always returns one shared
 * instance, which is possible because the factory has no state.
 */
package com.gartenix.matitech.feature.marte.edit_params;

import dagger.internal.Factory;

public final class MarteEditParamsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarteEditParamsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteEditParamsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when INSTANCE is first read, so the instance is created on demand and exactly
   * once.
   */
  private static final class InstanceHolder {
    static final MarteEditParamsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteEditParamsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
