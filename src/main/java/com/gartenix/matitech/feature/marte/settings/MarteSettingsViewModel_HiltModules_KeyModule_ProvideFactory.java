/*
 * Supplies the KeyModule key-set value through Dagger's Factory interface. The get method and
 * provide both delegate to KeyModule.provide, so the value is always true.
 */
package com.gartenix.matitech.feature.marte.settings;

import dagger.internal.Factory;

public final class MarteSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarteSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays building the one shared instance until create first runs.
   */
  private static final class InstanceHolder {
    static final MarteSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
