/*
 * Exposes KeyModule.provide to Dagger as a Boolean factory. get boxes the constant true that the
 * static provide forwards from the module, and create returns one shared instance that the holder
 * class builds on first use.
 */
package com.gartenix.matitech.feature.unbind_user_tag;

import dagger.internal.Factory;

public final class UnbindUserTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnbindUserTagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnbindUserTagViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UnbindUserTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnbindUserTagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
