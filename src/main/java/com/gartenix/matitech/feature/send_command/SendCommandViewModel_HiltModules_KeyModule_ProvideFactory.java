/*
 * Wraps KeyModule's constant true entry in a Factory, so the key-set map can hold a provider for
 * SendCommandViewModel's key. The factory has no state, so one shared instance is handed to all
 * callers.
 */
package com.gartenix.matitech.feature.send_command;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendCommandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean to fit the Factory type.
    return provide();
  }

  public static SendCommandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module method so the value is defined in one place.
  public static boolean provide() {
    return SendCommandViewModel_HiltModules.KeyModule.provide();
  }

  // The holder's INSTANCE is built lazily and safely on the first create() call.
  private static final class InstanceHolder {
    static final SendCommandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendCommandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
