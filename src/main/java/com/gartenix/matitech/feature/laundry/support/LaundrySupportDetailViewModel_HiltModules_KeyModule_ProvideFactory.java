/*
 * Exposes KeyModule's constant as a Factory<Boolean>; get() boxes what provide() returns,
 * provide() simply calls the module method, and create() returns one shared, lazily built factory.
 */
package com.gartenix.matitech.feature.laundry.support;

import dagger.internal.Factory;

public final class LaundrySupportDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundrySupportDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundrySupportDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LaundrySupportDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundrySupportDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
