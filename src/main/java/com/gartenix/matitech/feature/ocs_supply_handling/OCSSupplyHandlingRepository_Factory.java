/*
 * Dagger factory for OCSSupplyHandlingRepository, which takes no dependencies. create hands back
 * one shared factory from a holder class. Every get call constructs a new repository through
 * newInstance.
 */
package com.gartenix.matitech.feature.ocs_supply_handling;

import dagger.internal.Factory;

public final class OCSSupplyHandlingRepository_Factory implements Factory<OCSSupplyHandlingRepository> {
  @Override
  public OCSSupplyHandlingRepository get() {
    return newInstance();
  }

  public static OCSSupplyHandlingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OCSSupplyHandlingRepository newInstance() {
    return new OCSSupplyHandlingRepository();
  }

  private static final class InstanceHolder {
    static final OCSSupplyHandlingRepository_Factory INSTANCE = new OCSSupplyHandlingRepository_Factory();
  }
}
