/*
 * Hands KeyModule's boolean to Dagger as a Factory. get and provide both delegate to
 * KeyModule.provide, which returns true, and create returns one shared instance rather than a new
 * factory.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list;

import dagger.internal.Factory;

public final class SalesDataListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SalesDataListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SalesDataListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE once, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final SalesDataListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalesDataListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
