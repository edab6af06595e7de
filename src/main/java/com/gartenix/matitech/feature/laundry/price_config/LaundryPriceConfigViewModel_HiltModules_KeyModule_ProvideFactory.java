/*
 * Supplies KeyModule's true marker as a Boolean. get and the static provide both lead to
 * KeyModule.provide. create returns one shared instance that is built lazily inside
 * InstanceHolder.
 */
package com.gartenix.matitech.feature.laundry.price_config;

import dagger.internal.Factory;

public final class LaundryPriceConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryPriceConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryPriceConfigViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LaundryPriceConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryPriceConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
