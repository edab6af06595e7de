/*
 * Supplies the KeyModule key-set value through Dagger's Factory interface. The get method and
 * provide both delegate to KeyModule.provide, so the value is always true.
 */
package com.gartenix.matitech.feature.news_docs;

import dagger.internal.Factory;

public final class NewsAndDocListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsAndDocListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsAndDocListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays building the one shared instance until create first runs.
   */
  private static final class InstanceHolder {
    static final NewsAndDocListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsAndDocListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
