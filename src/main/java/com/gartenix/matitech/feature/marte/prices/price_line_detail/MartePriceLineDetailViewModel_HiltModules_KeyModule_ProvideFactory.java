/*
 * Provides KeyModule's marker boolean through one shared factory, with get and provide both
 * delegating to KeyModule.provide.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_detail;

import dagger.internal.Factory;

public final class MartePriceLineDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MartePriceLineDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first create call, which makes the shared instance
    // lazy and single.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MartePriceLineDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MartePriceLineDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MartePriceLineDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
