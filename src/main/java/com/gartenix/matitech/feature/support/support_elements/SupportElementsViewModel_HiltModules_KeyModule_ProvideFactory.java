/*
 * Supplies KeyModule's true flag to Dagger as a Factory<Boolean>, with every get delegating to
 * KeyModule.provide.
 */
package com.gartenix.matitech.feature.support.support_elements;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportElementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean here.
    return provide();
  }

  // Returns one shared instance because the factory holds no state; the holder class delays
  // building it until create is first called.
  public static SupportElementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportElementsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SupportElementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportElementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
