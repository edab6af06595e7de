/*
 * Supplies TransferCompleteViewModel objects for Dagger. The constructor takes no arguments, so
 * one shared factory serves all callers, while each get builds a new view model.
 */
package com.gartenix.matitech.feature.transfer.complete;

import dagger.internal.Factory;

public final class TransferCompleteViewModel_Factory implements Factory<TransferCompleteViewModel> {
  @Override
  public TransferCompleteViewModel get() {
    return newInstance();
  }

  public static TransferCompleteViewModel_Factory create() {
    // The holder class builds that shared factory the first time it is used.
    return InstanceHolder.INSTANCE;
  }

  public static TransferCompleteViewModel newInstance() {
    return new TransferCompleteViewModel();
  }

  private static final class InstanceHolder {
    static final TransferCompleteViewModel_Factory INSTANCE = new TransferCompleteViewModel_Factory();
  }
}
