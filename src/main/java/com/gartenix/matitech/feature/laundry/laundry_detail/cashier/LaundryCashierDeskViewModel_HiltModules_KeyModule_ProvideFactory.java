/*
 * Supplies the KeyModule's Boolean entry as a stateless singleton factory. Both get() and
 * provide() delegate to KeyModule.provide().
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.cashier;

import dagger.internal.Factory;

public final class LaundryCashierDeskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryCashierDeskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared instance, which is safe because the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryCashierDeskViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates INSTANCE lazily on first access, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final LaundryCashierDeskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryCashierDeskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
