/*
 * Exposes the KeyModule marker as a Factory. get boxes the boolean from provide, which delegates
 * to KeyModule.provide, and create returns one shared instance.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.settings;

import dagger.internal.Factory;

public final class LaundrySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundrySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundrySettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create call, so the single instance is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    static final LaundrySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundrySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
