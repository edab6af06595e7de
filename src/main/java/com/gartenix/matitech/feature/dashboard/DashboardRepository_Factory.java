/*
 * Supplies DashboardRepository objects to Dagger; create hands out one shared factory, and each
 * get or newInstance call builds a new repository.
 */
package com.gartenix.matitech.feature.dashboard;

import dagger.internal.Factory;

public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  @Override
  public DashboardRepository get() {
    return newInstance();
  }

  public static DashboardRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardRepository newInstance() {
    return new DashboardRepository();
  }

  /**
   * The nested holder defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final DashboardRepository_Factory INSTANCE = new DashboardRepository_Factory();
  }
}
