/*
 * Exposes KeyModule's constant true to Dagger as a Factory. get and provide both forward to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.gartenix.matitech.feature.laundry.tube_status;

import dagger.internal.Factory;

public final class LaundryTubeStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryTubeStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryTubeStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create call, so the single instance is built lazily and
   * safely across threads.
   */
  private static final class InstanceHolder {
    static final LaundryTubeStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryTubeStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
