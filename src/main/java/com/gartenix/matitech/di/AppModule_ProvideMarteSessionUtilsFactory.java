/*
 * Produces MarteSessionUtils for Dagger: get and the static provide method both end in AppModule's
 * provideMarteSessionUtils, whose result is checked for null.
 */
package com.gartenix.matitech.di;

import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMarteSessionUtilsFactory implements Factory<MarteSessionUtils> {
  @Override
  public MarteSessionUtils get() {
    return provideMarteSessionUtils();
  }

  public static AppModule_ProvideMarteSessionUtilsFactory create() {
    // Having no fields, one instance serves all callers; the holder class defers its creation to
    // the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static MarteSessionUtils provideMarteSessionUtils() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMarteSessionUtils());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideMarteSessionUtilsFactory INSTANCE = new AppModule_ProvideMarteSessionUtilsFactory();
  }
}
