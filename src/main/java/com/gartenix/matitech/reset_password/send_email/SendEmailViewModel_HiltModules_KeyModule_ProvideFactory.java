/*
 * Exposes KeyModule.provide to Dagger as a Boolean factory. create returns one lazily built shared
 * instance from the holder class, and get and provide both delegate to KeyModule.provide, so each
 * yields true.
 */
package com.gartenix.matitech.reset_password.send_email;

import dagger.internal.Factory;

public final class SendEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SendEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
