/*
 * Dagger factory for LaundryDashboardViewModel's key-set entry. get boxes the result of provide,
 * and provide delegates to KeyModule.provide, which always returns true. create returns one shared
 * instance.
 */
package com.gartenix.matitech.feature.laundry.dashboard;

import dagger.internal.Factory;

public final class LaundryDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the single factory on first access to INSTANCE, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    static final LaundryDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
