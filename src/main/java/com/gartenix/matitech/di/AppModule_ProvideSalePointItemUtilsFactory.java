/*
 * Delegates each get to AppModule's provideSalePointItemUtils and returns the non-null result as
 * SalePointItemUtils.
 */
package com.gartenix.matitech.di;

import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSalePointItemUtilsFactory implements Factory<SalePointItemUtils> {
  @Override
  public SalePointItemUtils get() {
    return provideSalePointItemUtils();
  }

  public static AppModule_ProvideSalePointItemUtilsFactory create() {
    // A single shared factory is enough since it keeps no state; InstanceHolder creates it on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static SalePointItemUtils provideSalePointItemUtils() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSalePointItemUtils());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideSalePointItemUtilsFactory INSTANCE = new AppModule_ProvideSalePointItemUtilsFactory();
  }
}
