/*
 * Supplies TransferFailedViewModel objects for Dagger. The constructor takes no arguments, so one
 * shared factory serves all callers, while each get builds a new view model.
 */
package com.gartenix.matitech.feature.transfer.failed;

import dagger.internal.Factory;

public final class TransferFailedViewModel_Factory implements Factory<TransferFailedViewModel> {
  @Override
  public TransferFailedViewModel get() {
    return newInstance();
  }

  public static TransferFailedViewModel_Factory create() {
    // The holder class builds that shared factory the first time it is used.
    return InstanceHolder.INSTANCE;
  }

  public static TransferFailedViewModel newInstance() {
    return new TransferFailedViewModel();
  }

  private static final class InstanceHolder {
    static final TransferFailedViewModel_Factory INSTANCE = new TransferFailedViewModel_Factory();
  }
}
