/*
 * Builds LaundryFunctionalityViewModel, which takes no dependencies. create therefore returns one
 * shared factory, and each get call builds a new view model through newInstance.
 */
package com.gartenix.matitech.feature.laundry.functionality;

import dagger.internal.Factory;

public final class LaundryFunctionalityViewModel_Factory implements Factory<LaundryFunctionalityViewModel> {
  @Override
  public LaundryFunctionalityViewModel get() {
    return newInstance();
  }

  public static LaundryFunctionalityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaundryFunctionalityViewModel newInstance() {
    return new LaundryFunctionalityViewModel();
  }

  /**
   * Class initialization builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    static final LaundryFunctionalityViewModel_Factory INSTANCE = new LaundryFunctionalityViewModel_Factory();
  }
}
