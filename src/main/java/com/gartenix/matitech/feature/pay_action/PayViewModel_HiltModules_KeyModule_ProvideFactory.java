/*
 * Dagger factory for PayViewModel's key-set entry. It returns the value of KeyModule.provide,
 * which is always true, through one lazily created shared instance.
 */
package com.gartenix.matitech.feature.pay_action;

import dagger.internal.Factory;

public final class PayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to meet the Factory<Boolean> contract.
    return provide();
  }

  public static PayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
