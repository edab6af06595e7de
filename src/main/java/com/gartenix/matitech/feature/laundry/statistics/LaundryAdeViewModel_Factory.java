/*
 * Builds LaundryAdeViewModel for Dagger; every get() call constructs a new view model with no
 * arguments, and create() returns one shared factory.
 */
package com.gartenix.matitech.feature.laundry.statistics;

import dagger.internal.Factory;

public final class LaundryAdeViewModel_Factory implements Factory<LaundryAdeViewModel> {
  @Override
  public LaundryAdeViewModel get() {
    return newInstance();
  }

  public static LaundryAdeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaundryAdeViewModel newInstance() {
    return new LaundryAdeViewModel();
  }

  private static final class InstanceHolder {
    static final LaundryAdeViewModel_Factory INSTANCE = new LaundryAdeViewModel_Factory();
  }
}
