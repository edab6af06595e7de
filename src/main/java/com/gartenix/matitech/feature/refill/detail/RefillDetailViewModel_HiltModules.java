/*
 * Registers RefillDetailViewModel with Hilt's view model maps. BindsModule binds the view model
 * into the map keyed by its class. KeyModule adds the same class key, with the value true, to the
 * key set map. Both bindings use lazy class keys, which identify the class by its name.
 */
package com.gartenix.matitech.feature.refill.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RefillDetailViewModel_HiltModules {
  private RefillDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        RefillDetailViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(RefillDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        RefillDetailViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
