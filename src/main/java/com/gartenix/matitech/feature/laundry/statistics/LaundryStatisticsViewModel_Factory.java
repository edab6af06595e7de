/*
 * Builds LaundryStatisticsViewModel for Dagger through its no-argument constructor; each get()
 * yields a new object.
 */
package com.gartenix.matitech.feature.laundry.statistics;

import dagger.internal.Factory;

public final class LaundryStatisticsViewModel_Factory implements Factory<LaundryStatisticsViewModel> {
  @Override
  public LaundryStatisticsViewModel get() {
    return newInstance();
  }

  public static LaundryStatisticsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaundryStatisticsViewModel newInstance() {
    return new LaundryStatisticsViewModel();
  }

  /**
   * Holder class delays building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    static final LaundryStatisticsViewModel_Factory INSTANCE = new LaundryStatisticsViewModel_Factory();
  }
}
