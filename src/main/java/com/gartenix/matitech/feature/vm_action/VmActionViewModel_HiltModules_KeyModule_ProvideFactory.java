/*
 * Supplies the Boolean key-set entry for VmActionViewModel by delegating to KeyModule.provide,
 * which returns true. The factory holds no state, so the one shared instance from create serves
 * every caller.
 */
package com.gartenix.matitech.feature.vm_action;

import dagger.internal.Factory;

public final class VmActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VmActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path that returns the same value as get without needing a factory instance.
   */
  public static boolean provide() {
    return VmActionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VmActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VmActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
