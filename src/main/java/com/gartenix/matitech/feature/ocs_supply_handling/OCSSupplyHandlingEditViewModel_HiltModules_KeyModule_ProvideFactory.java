/*
 * Dagger factory for KeyModule's boolean entry. create returns one shared instance, built the
 * first time the holder class is loaded. get boxes the result of provide, which delegates to
 * KeyModule.provide and so always yields true.
 */
package com.gartenix.matitech.feature.ocs_supply_handling;

import dagger.internal.Factory;

public final class OCSSupplyHandlingEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OCSSupplyHandlingEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OCSSupplyHandlingEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OCSSupplyHandlingEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OCSSupplyHandlingEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
