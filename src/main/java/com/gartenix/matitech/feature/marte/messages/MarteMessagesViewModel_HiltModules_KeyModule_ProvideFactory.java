/*
 * Serves KeyModule's key set entry as a factory. get delegates to provide, and provide delegates
 * to KeyModule.provide. create returns one shared instance.
 */
package com.gartenix.matitech.feature.marte.messages;

import dagger.internal.Factory;

public final class MarteMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarteMessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarteMessagesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first use of INSTANCE, so the shared factory is built
   * lazily and only once, even across threads.
   */
  private static final class InstanceHolder {
    static final MarteMessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteMessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
