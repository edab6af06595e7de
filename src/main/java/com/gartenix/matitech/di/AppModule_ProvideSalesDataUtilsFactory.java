/*
 * Feeds SalesDataUtils into the Dagger graph by calling AppModule's provideSalesDataUtils on every
 * get, without caching.
 */
package com.gartenix.matitech.di;

import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSalesDataUtilsFactory implements Factory<SalesDataUtils> {
  @Override
  public SalesDataUtils get() {
    return provideSalesDataUtils();
  }

  public static AppModule_ProvideSalesDataUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesDataUtils provideSalesDataUtils() {
    // Null from the module throws a NullPointerException here, so injected fields never receive
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSalesDataUtils());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideSalesDataUtilsFactory INSTANCE = new AppModule_ProvideSalesDataUtilsFactory();
  }
}
