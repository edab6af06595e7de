/*
 * Supplies the KeyModule's Boolean entry through a stateless singleton factory. Both get() and
 * provide() delegate to KeyModule.provide().
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.machine_settings;

import dagger.internal.Factory;

public final class LaundryMachineSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryMachineSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same shared instance is returned every time, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryMachineSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom defers creation to first use, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final LaundryMachineSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryMachineSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
