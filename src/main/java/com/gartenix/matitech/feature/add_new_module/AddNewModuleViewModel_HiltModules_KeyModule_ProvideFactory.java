/*
 * Serves the key-set entry for AddNewModuleViewModel. get boxes the boolean from
 * KeyModule.provide, through one shared factory that is created lazily.
 */
package com.gartenix.matitech.feature.add_new_module;

import dagger.internal.Factory;

public final class AddNewModuleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE to satisfy Factory<Boolean>.
    return provide();
  }

  public static AddNewModuleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddNewModuleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddNewModuleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewModuleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
