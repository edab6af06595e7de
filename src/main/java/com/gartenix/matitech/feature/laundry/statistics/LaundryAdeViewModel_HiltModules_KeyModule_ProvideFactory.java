/*
 * Wraps KeyModule's constant true as a Factory<Boolean>; get() boxes the value returned by
 * provide(), which calls the module, and create() returns a single lazily held instance.
 */
package com.gartenix.matitech.feature.laundry.statistics;

import dagger.internal.Factory;

public final class LaundryAdeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryAdeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryAdeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LaundryAdeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryAdeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
