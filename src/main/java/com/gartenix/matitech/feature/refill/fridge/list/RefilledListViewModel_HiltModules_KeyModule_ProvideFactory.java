/*
 * Supplies the key-set marker true for RefilledListViewModel through one shared factory. create
 * returns the single instance that the holder class builds lazily, and get delegates to the
 * module's provide method.
 */
package com.gartenix.matitech.feature.refill.fridge.list;

import dagger.internal.Factory;

public final class RefilledListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefilledListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefilledListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RefilledListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefilledListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
