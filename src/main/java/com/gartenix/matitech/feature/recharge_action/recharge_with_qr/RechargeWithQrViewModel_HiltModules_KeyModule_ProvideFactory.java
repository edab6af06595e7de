/*
 * A Dagger factory supplying RechargeWithQrViewModel's key-set marker. Both get and provide
 * forward to KeyModule.provide, which returns true. create returns a single shared instance.
 */
package com.gartenix.matitech.feature.recharge_action.recharge_with_qr;

import dagger.internal.Factory;

public final class RechargeWithQrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RechargeWithQrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RechargeWithQrViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    static final RechargeWithQrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeWithQrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
