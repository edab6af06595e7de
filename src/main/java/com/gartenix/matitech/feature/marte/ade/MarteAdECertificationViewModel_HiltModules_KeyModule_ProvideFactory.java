/*
 * Provides the Boolean key-set entry for MarteAdECertificationViewModel by forwarding to
 * MarteAdECertificationViewModel_HiltModules.KeyModule.provide.
 */
package com.gartenix.matitech.feature.marte.ade;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarteAdECertificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands out one shared instance that the holder class builds on first access.
  public static MarteAdECertificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // get wraps this primitive value as a Boolean for the Factory contract.
  public static boolean provide() {
    return MarteAdECertificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteAdECertificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteAdECertificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
