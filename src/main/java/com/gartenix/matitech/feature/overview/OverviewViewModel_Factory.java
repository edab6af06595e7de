/*
 * Creates OverviewViewModel objects, which need no dependencies, from one shared factory instance.
 */
package com.gartenix.matitech.feature.overview;

import dagger.internal.Factory;

public final class OverviewViewModel_Factory implements Factory<OverviewViewModel> {
  @Override
  public OverviewViewModel get() {
    // A new view model is constructed on every call.
    return newInstance();
  }

  public static OverviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverviewViewModel newInstance() {
    return new OverviewViewModel();
  }

  private static final class InstanceHolder {
    static final OverviewViewModel_Factory INSTANCE = new OverviewViewModel_Factory();
  }
}
