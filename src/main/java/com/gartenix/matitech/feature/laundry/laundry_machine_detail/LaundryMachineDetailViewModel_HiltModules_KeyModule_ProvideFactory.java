/*
 * Serves KeyModule's true marker as a Boolean. get calls the static provide, which calls
 * KeyModule.provide. create returns one lazily built shared instance held in InstanceHolder, and
 * no state is kept per factory.
 */
package com.gartenix.matitech.feature.laundry.laundry_machine_detail;

import dagger.internal.Factory;

public final class LaundryMachineDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryMachineDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryMachineDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LaundryMachineDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryMachineDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
