/*
 * Builds LaundrySalesDataViewModel for Dagger; each get() returns a fresh instance made by the
 * no-argument constructor.
 */
package com.gartenix.matitech.feature.laundry.sales_details;

import dagger.internal.Factory;

public final class LaundrySalesDataViewModel_Factory implements Factory<LaundrySalesDataViewModel> {
  @Override
  public LaundrySalesDataViewModel get() {
    return newInstance();
  }

  public static LaundrySalesDataViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaundrySalesDataViewModel newInstance() {
    return new LaundrySalesDataViewModel();
  }

  /**
   * Holder class delays creating the single shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    static final LaundrySalesDataViewModel_Factory INSTANCE = new LaundrySalesDataViewModel_Factory();
  }
}
