/*
 * Presents KeyModule's constant as a Factory<Boolean>: get() boxes the result of provide(), which
 * forwards to the module method, and create() returns one shared factory created on first use.
 */
package com.gartenix.matitech.feature.laundry.statistics;

import dagger.internal.Factory;

public final class LaundryStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LaundryStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LaundryStatisticsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LaundryStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaundryStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
