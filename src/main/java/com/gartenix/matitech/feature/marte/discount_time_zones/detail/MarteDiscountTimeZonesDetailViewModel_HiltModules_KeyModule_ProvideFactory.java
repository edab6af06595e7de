/*
 * Exposes KeyModule's key set entry as a factory. get and provide both return whatever
 * KeyModule.provide returns, and create hands every caller the same instance.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail;

import dagger.internal.Factory;

public final class MarteDiscountTimeZonesDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarteDiscountTimeZonesDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteDiscountTimeZonesDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized on first access to INSTANCE, so the single instance is built
   * lazily, once, under the JVM's thread-safe class initialization.
   */
  private static final class InstanceHolder {
    static final MarteDiscountTimeZonesDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteDiscountTimeZonesDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
