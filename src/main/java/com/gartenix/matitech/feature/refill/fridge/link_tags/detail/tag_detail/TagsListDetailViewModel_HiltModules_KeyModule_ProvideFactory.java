/*
 * Dagger factory for the TagsListDetailViewModel key-set flag. get boxes what provide returns, and
 * provide simply calls KeyModule.provide. create always returns the same factory, stored in a
 * holder class that initialises on first access.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail.tag_detail;

import dagger.internal.Factory;

public final class TagsListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TagsListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TagsListDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TagsListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagsListDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
