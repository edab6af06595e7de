/*
 * Dagger factory for GoAccessViewModel's key-set entry. get and provide both delegate to
 * KeyModule.provide, which always returns true. create returns one lazily held shared instance.
 */
package com.gartenix.matitech.feature.go_access;

import dagger.internal.Factory;

public final class GoAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoAccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GoAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoAccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
