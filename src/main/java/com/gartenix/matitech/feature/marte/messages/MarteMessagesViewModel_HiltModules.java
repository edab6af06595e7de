/*
 * Enters MarteMessagesViewModel into Hilt's view model map through two modules. BindsModule binds
 * the view model as a ViewModel under its class key. KeyModule puts that key into the key set.
 */
package com.gartenix.matitech.feature.marte.messages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteMessagesViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation; this class only groups the modules.
   */
  private MarteMessagesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding with no body; the graph reuses the view model's own binding for this map
     * entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarteMessagesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarteMessagesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks the view model as present in the key set.
    @Provides
    @IntoMap
    @LazyClassKey(MarteMessagesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
