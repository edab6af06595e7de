/*
 * Supplies the boolean from MartePriceLineViewModel's key module through one shared factory, whose
 * get boxes the value into a Boolean on each call.
 */
package com.gartenix.matitech.feature.marte.prices;

import dagger.internal.Factory;

public final class MartePriceLineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MartePriceLineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MartePriceLineViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on the first create call, so INSTANCE is built once, lazily, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final MartePriceLineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MartePriceLineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
