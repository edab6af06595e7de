/*
 * Builds LaundrySupportDetailViewModel for Dagger with its no-argument constructor; each get()
 * call returns a new instance.
 */
package com.gartenix.matitech.feature.laundry.support;

import dagger.internal.Factory;

public final class LaundrySupportDetailViewModel_Factory implements Factory<LaundrySupportDetailViewModel> {
  @Override
  public LaundrySupportDetailViewModel get() {
    return newInstance();
  }

  public static LaundrySupportDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaundrySupportDetailViewModel newInstance() {
    return new LaundrySupportDetailViewModel();
  }

  /**
   * Holder class postpones creating the single shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final LaundrySupportDetailViewModel_Factory INSTANCE = new LaundrySupportDetailViewModel_Factory();
  }
}
