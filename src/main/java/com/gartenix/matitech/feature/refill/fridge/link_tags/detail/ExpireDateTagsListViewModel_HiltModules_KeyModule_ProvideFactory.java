/*
 * Dagger factory that supplies the key-set flag for ExpireDateTagsListViewModel. get boxes the
 * primitive from provide, and provide forwards to KeyModule.provide. create hands out a single
 * factory kept in a holder class that loads on first use.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail;

import dagger.internal.Factory;

public final class ExpireDateTagsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExpireDateTagsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExpireDateTagsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ExpireDateTagsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpireDateTagsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
