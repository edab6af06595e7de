/*
 * Exposes the KeyModule marker as a Factory. get boxes the boolean from provide, which delegates
 * to KeyModule.provide, and create hands back one shared instance instead of building new ones.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail;

import dagger.internal.Factory;

public final class LaundryNewSupportFragmentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryNewSupportFragmentDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryNewSupportFragmentDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create call, so the single instance is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    static final LaundryNewSupportFragmentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryNewSupportFragmentDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
