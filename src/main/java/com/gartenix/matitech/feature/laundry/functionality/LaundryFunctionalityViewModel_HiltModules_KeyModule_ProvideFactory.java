/*
 * Supplies the KeyModule marker for LaundryFunctionalityViewModel to Dagger. get boxes the value
 * of KeyModule.provide, which returns true, and create hands out a single shared instance.
 */
package com.gartenix.matitech.feature.laundry.functionality;

import dagger.internal.Factory;

public final class LaundryFunctionalityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryFunctionalityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryFunctionalityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    static final LaundryFunctionalityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryFunctionalityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
