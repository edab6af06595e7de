/*
 * Exposes this package's KeyModule.provide() as a Dagger Factory of Boolean. create() returns one
 * shared instance, and every get() yields true.
 */
package com.gartenix.matitech.feature.refill.fridge.check_refill_detail;

import dagger.internal.Factory;

public final class RefillDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into a Boolean.
    return provide();
  }

  public static RefillDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefillDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final RefillDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefillDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
