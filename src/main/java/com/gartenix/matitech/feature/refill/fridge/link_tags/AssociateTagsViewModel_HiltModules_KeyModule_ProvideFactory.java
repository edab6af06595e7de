/*
 * Dagger factory for the boolean that KeyModule contributes. get boxes the result of provide,
 * which delegates to KeyModule.provide. create returns one shared factory held in a lazily
 * initialised holder class.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags;

import dagger.internal.Factory;

public final class AssociateTagsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssociateTagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssociateTagsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AssociateTagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssociateTagsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
