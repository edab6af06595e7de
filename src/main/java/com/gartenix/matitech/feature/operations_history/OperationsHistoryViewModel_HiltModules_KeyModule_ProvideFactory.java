/*
 * Wraps KeyModule.provide() in a Dagger Factory, so the constant true can be requested like any
 * other dependency.
 */
package com.gartenix.matitech.feature.operations_history;

import dagger.internal.Factory;

public final class OperationsHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OperationsHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OperationsHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single factory is built when create() first loads this class, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    static final OperationsHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OperationsHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
