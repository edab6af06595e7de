/*
 * Dagger factory with no dependencies that returns AppModule's HistoryUtils on each get, failing
 * with a NullPointerException if the module returns null.
 */
package com.gartenix.matitech.di;

import com.gartenix.matitech.feature.operations_history.utils.HistoryUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHistoryUtilsFactory implements Factory<HistoryUtils> {
  @Override
  public HistoryUtils get() {
    return provideHistoryUtils();
  }

  public static AppModule_ProvideHistoryUtilsFactory create() {
    // Shared stateless instance, created lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static HistoryUtils provideHistoryUtils() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHistoryUtils());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideHistoryUtilsFactory INSTANCE = new AppModule_ProvideHistoryUtilsFactory();
  }
}
