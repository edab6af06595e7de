/*
 * Supplies the boolean from MartePriceLineBlockConfigViewModel's key module through one shared
 * factory instance, whose get boxes the value into a Boolean on each call.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_block_config;

import dagger.internal.Factory;

public final class MartePriceLineBlockConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MartePriceLineBlockConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MartePriceLineBlockConfigViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on the first create call, so INSTANCE is built once, lazily, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final MartePriceLineBlockConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MartePriceLineBlockConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
