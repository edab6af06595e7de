/*
 * Provides SelectionUtils to Dagger; get and provideSelectionUtils share one path into AppModule,
 * with a null check on the result.
 */
package com.gartenix.matitech.di;

import com.gartenix.matitech.feature.selection_price.common.SelectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSelectionUtilsFactory implements Factory<SelectionUtils> {
  @Override
  public SelectionUtils get() {
    return provideSelectionUtils();
  }

  public static AppModule_ProvideSelectionUtilsFactory create() {
    // Returns the same holder-owned instance on each call; the JVM initialises it once when
    // InstanceHolder loads.
    return InstanceHolder.INSTANCE;
  }

  public static SelectionUtils provideSelectionUtils() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSelectionUtils());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideSelectionUtilsFactory INSTANCE = new AppModule_ProvideSelectionUtilsFactory();
  }
}
