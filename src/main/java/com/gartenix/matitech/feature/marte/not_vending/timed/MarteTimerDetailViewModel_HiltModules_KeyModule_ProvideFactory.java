/*
 * Supplies the boolean from MarteTimerDetailViewModel's key module through one shared factory,
 * whose get boxes the value into a Boolean on each call.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed;

import dagger.internal.Factory;

public final class MarteTimerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarteTimerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteTimerDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on the first create call, so INSTANCE is built once, lazily, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final MarteTimerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteTimerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
