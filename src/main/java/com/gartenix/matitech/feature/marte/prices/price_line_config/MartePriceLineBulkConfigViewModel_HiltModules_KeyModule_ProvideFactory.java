/*
 * Supplies KeyModule's marker value to Dagger through one shared factory instance, with get and
 * provide both delegating to KeyModule.provide.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config;

import dagger.internal.Factory;

public final class MartePriceLineBulkConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MartePriceLineBulkConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first create call, so the shared instance is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MartePriceLineBulkConfigViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MartePriceLineBulkConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MartePriceLineBulkConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
