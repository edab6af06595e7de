/*
 * Supplies LaundryUtil to Dagger by delegating each get to AppModule's provideLaundryUtil; the
 * factory holds no state.
 */
package com.gartenix.matitech.di;

import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLaundryUtilFactory implements Factory<LaundryUtil> {
  @Override
  public LaundryUtil get() {
    return provideLaundryUtil();
  }

  public static AppModule_ProvideLaundryUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaundryUtil provideLaundryUtil() {
    // A null from the module is turned into a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLaundryUtil());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideLaundryUtilFactory INSTANCE = new AppModule_ProvideLaundryUtilFactory();
  }
}
