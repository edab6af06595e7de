/*
 * Wraps KeyModule.provide, which always returns true, as a Dagger Factory of Boolean. The create
 * method hands back one shared instance from a holder class that is initialised only on first use,
 * and get boxes the result of provide on each call.
 */
package com.gartenix.matitech.feature.marte.connection.bluetooth;

import dagger.internal.Factory;

public final class MarteBluetoothConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarteBluetoothConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteBluetoothConnectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteBluetoothConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteBluetoothConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
