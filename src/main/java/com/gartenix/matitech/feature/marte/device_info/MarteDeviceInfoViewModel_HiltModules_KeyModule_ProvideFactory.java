/*
 * Exposes KeyModule's constant true to Dagger as a Factory<Boolean>. create returns one shared
 * instance, which a nested holder class builds on first use. get and provide both forward to
 * KeyModule.provide.
 */
package com.gartenix.matitech.feature.marte.device_info;

import dagger.internal.Factory;

public final class MarteDeviceInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarteDeviceInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteDeviceInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteDeviceInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteDeviceInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
