/*
 * Gives Dagger KeyModule's marker value as a Factory<Boolean> and keeps a single shared instance.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed;

import dagger.internal.Factory;

public final class MarteBonusRechargeTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into the Boolean type that Factory declares.
    return provide();
  }

  public static MarteBonusRechargeTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first access, after which every call returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteBonusRechargeTableViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteBonusRechargeTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteBonusRechargeTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
