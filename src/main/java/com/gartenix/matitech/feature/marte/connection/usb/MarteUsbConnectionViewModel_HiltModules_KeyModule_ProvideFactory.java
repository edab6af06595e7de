/*
 * Exposes KeyModule's constant true flag to Dagger as a Factory<Boolean>. create always returns
 * one shared instance, which sits in a nested holder class so it is built on first use. get and
 * provide both delegate to KeyModule.provide.
 */
package com.gartenix.matitech.feature.marte.connection.usb;

import dagger.internal.Factory;

public final class MarteUsbConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarteUsbConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteUsbConnectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteUsbConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteUsbConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
