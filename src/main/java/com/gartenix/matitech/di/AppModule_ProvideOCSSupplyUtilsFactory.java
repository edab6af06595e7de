/*
 * Returns AppModule's OCSSupplyUtils whenever Dagger calls get; the factory itself has no fields
 * and no inputs.
 */
package com.gartenix.matitech.di;

import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOCSSupplyUtilsFactory implements Factory<OCSSupplyUtils> {
  @Override
  public OCSSupplyUtils get() {
    return provideOCSSupplyUtils();
  }

  public static AppModule_ProvideOCSSupplyUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OCSSupplyUtils provideOCSSupplyUtils() {
    // Any null from the module stops injection with a NullPointerException rather than passing
    // null to a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOCSSupplyUtils());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideOCSSupplyUtilsFactory INSTANCE = new AppModule_ProvideOCSSupplyUtilsFactory();
  }
}
