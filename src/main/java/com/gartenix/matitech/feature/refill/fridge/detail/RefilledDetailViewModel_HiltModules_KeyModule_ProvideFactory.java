/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared
 * instance, and both get() and the static provide() always yield true.
 */
package com.gartenix.matitech.feature.refill.fridge.detail;

import dagger.internal.Factory;

public final class RefilledDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() into a Boolean.
    return provide();
  }

  public static RefilledDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefilledDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final RefilledDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefilledDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
