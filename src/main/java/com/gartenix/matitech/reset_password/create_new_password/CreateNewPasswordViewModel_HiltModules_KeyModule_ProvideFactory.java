/*
 * Exposes KeyModule.provide to Dagger as a factory of Boolean. create returns one shared instance
 * that the nested holder class builds lazily. Both get and the static provide delegate to
 * KeyModule.provide, so every call yields true, and get boxes that value.
 */
package com.gartenix.matitech.reset_password.create_new_password;

import dagger.internal.Factory;

public final class CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateNewPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
