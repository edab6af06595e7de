/*
 * Registers SupportDetailViewModel with Hilt's view-model lookup through two Dagger modules keyed
 * by the same class. BindsModule maps that key to the view model exposed as a ViewModel, and
 * KeyModule puts the key into Hilt's key set with a true value.
 */
package com.gartenix.matitech.feature.support.support_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportDetailViewModel_HiltModules {
  /**
   * Private constructor stops this holder of nested modules from being instantiated.
   */
  private SupportDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SupportDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SupportDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
