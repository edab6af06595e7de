/*
 * Exposes KeyModule's constant as a Factory<Boolean>: get() boxes the result of provide(), which
 * delegates straight to the module method, and create() returns one shared factory held lazily by
 * InstanceHolder.
 */
package com.gartenix.matitech.feature.laundry.sales_details;

import dagger.internal.Factory;

public final class LaundrySalesDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundrySalesDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundrySalesDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LaundrySalesDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundrySalesDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
