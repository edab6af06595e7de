/*
 * Supplies the KeyModule marker for LaundryLogsViewModel to Dagger. get boxes the value of
 * KeyModule.provide, which returns true, and create hands out one shared instance.
 */
package com.gartenix.matitech.feature.laundry.functionality.logs;

import dagger.internal.Factory;

public final class LaundryLogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryLogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryLogsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    static final LaundryLogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryLogsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
