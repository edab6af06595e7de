/*
 * Exposes KeyModule's constant true flag to Dagger as a Factory<Boolean>. create always returns
 * the same shared instance, held in a nested class that builds it on first use. get and provide
 * both delegate to KeyModule.provide.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones;

import dagger.internal.Factory;

public final class MarteDiscountTimeZonesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarteDiscountTimeZonesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteDiscountTimeZonesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteDiscountTimeZonesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteDiscountTimeZonesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
