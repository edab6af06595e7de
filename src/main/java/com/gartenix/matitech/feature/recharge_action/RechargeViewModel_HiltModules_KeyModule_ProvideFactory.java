/*
 * A Dagger factory for KeyModule's key-set entry. Both get and provide delegate to
 * KeyModule.provide, so the value is always true. create returns the single instance that
 * InstanceHolder builds.
 */
package com.gartenix.matitech.feature.recharge_action;

import dagger.internal.Factory;

public final class RechargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RechargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RechargeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE once, on first access.
   */
  private static final class InstanceHolder {
    static final RechargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
