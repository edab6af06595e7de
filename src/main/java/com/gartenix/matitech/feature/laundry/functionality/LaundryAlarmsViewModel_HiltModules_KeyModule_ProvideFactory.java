/*
 * Supplies the KeyModule marker to Dagger. get boxes the value of KeyModule.provide, which returns
 * true, and create hands out one shared instance.
 */
package com.gartenix.matitech.feature.laundry.functionality;

import dagger.internal.Factory;

public final class LaundryAlarmsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryAlarmsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryAlarmsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    static final LaundryAlarmsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryAlarmsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
