/*
 * Provides a DashboardItemUtils through AppModule's provideSmallBodyDashBoardItem, so the method
 * name and its returned type differ; get simply calls the static provide method.
 */
package com.gartenix.matitech.di;

import com.gartenix.matitech.feature.dashboard.utils.DashboardItemUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSmallBodyDashBoardItemFactory implements Factory<DashboardItemUtils> {
  @Override
  public DashboardItemUtils get() {
    return provideSmallBodyDashBoardItem();
  }

  public static AppModule_ProvideSmallBodyDashBoardItemFactory create() {
    // Stateless, so one lazily created instance in InstanceHolder serves every create call.
    return InstanceHolder.INSTANCE;
  }

  public static DashboardItemUtils provideSmallBodyDashBoardItem() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSmallBodyDashBoardItem());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideSmallBodyDashBoardItemFactory INSTANCE = new AppModule_ProvideSmallBodyDashBoardItemFactory();
  }
}
