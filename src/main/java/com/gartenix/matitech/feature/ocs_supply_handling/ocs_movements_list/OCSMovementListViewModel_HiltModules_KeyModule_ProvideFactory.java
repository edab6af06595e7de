/*
 * Dagger factory for KeyModule's boolean entry. create returns one shared instance from a holder
 * class. get boxes the result of provide, which delegates to KeyModule.provide and always yields
 * true.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.ocs_movements_list;

import dagger.internal.Factory;

public final class OCSMovementListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OCSMovementListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OCSMovementListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OCSMovementListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OCSMovementListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
