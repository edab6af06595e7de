/*
 * Registers SupportElementsViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by the same class. BindsModule maps that key to the view model exposed as a ViewModel, and
 * KeyModule puts the key into Hilt's key set with a true value.
 */
package com.gartenix.matitech.feature.support.support_elements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportElementsViewModel_HiltModules {
  /**
   * Private constructor stops this holder of nested modules from being instantiated.
   */
  private SupportElementsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SupportElementsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SupportElementsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportElementsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
