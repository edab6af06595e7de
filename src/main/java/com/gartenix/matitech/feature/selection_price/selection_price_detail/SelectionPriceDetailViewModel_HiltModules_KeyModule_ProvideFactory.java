/*
 * Wraps KeyModule.provide as a factory: get delegates to the static provide, which returns the
 * module's constant true. create always hands back one shared instance.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_detail;

import dagger.internal.Factory;

public final class SelectionPriceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectionPriceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectionPriceDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building that single instance until create first reads it.
   */
  private static final class InstanceHolder {
    static final SelectionPriceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectionPriceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
