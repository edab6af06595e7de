/*
 * Supplies the Boolean marker for KeyModule's key-set entry. get calls the static provide, which
 * returns KeyModule.provide, and that is always true. create hands back one shared instance.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail_list;

import dagger.internal.Factory;

public final class LaundryNewSupportFragmentDetailListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryNewSupportFragmentDetailListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryNewSupportFragmentDetailListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the single instance until create first reads it, and it
     * relies on the thread safety of class initialization.
     */
    static final LaundryNewSupportFragmentDetailListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryNewSupportFragmentDetailListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
