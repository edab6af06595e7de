/*
 * Wraps the constant true from KeyModule.provide() in a Dagger Factory, so it can be requested
 * like any other dependency.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.ocs_recipes;

import dagger.internal.Factory;

public final class OCSRecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OCSRecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OCSRecipesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single shared factory is built when create() first touches this class, and
   * the JVM runs class initialization only once.
   */
  private static final class InstanceHolder {
    static final OCSRecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OCSRecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
