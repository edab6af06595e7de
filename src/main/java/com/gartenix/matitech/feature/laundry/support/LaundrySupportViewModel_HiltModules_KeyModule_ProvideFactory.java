/*
 * Wraps KeyModule's constant true as a Factory<Boolean>: get() boxes the value of provide(), which
 * delegates to the module, and create() returns a single instance held by InstanceHolder.
 */
package com.gartenix.matitech.feature.laundry.support;

import dagger.internal.Factory;

public final class LaundrySupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundrySupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundrySupportViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LaundrySupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundrySupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
