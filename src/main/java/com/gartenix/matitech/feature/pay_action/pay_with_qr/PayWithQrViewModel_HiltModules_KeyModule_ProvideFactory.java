/*
 * Dagger factory for PayWithQrViewModel's key-set entry. It returns KeyModule.provide's constant
 * true through one shared instance that is created the first time create runs.
 */
package com.gartenix.matitech.feature.pay_action.pay_with_qr;

import dagger.internal.Factory;

public final class PayWithQrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to meet the Factory<Boolean> contract.
    return provide();
  }

  public static PayWithQrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayWithQrViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PayWithQrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayWithQrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
