/*
 * Exposes KeyModule.provide() as a Dagger Factory that returns the boxed constant true.
 */
package com.gartenix.matitech.feature.overview;

import dagger.internal.Factory;

public final class OverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single factory instance, which is created when create() first loads this holder
   * class.
   */
  private static final class InstanceHolder {
    static final OverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
