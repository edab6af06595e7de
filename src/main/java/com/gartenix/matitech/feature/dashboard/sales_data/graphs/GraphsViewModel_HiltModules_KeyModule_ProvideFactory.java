/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. create returns one shared
 * factory, and get boxes whatever provide returns.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs;

import dagger.internal.Factory;

public final class GraphsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GraphsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This delegates to KeyModule, so the key set value changes only there.
   */
  public static boolean provide() {
    return GraphsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final GraphsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GraphsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
