/*
 * Exposes KeyModule's constant true to Dagger as a Factory. get and provide forward to
 * KeyModule.provide, and create always returns one shared instance.
 */
package com.gartenix.matitech.feature.marte.additional_params;

import dagger.internal.Factory;

public final class MarteBonusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarteBonusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteBonusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built on the first create call, when the holder class loads.
   */
  private static final class InstanceHolder {
    static final MarteBonusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteBonusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
