/*
 * Registers RefilledDetailViewModel with Hilt's view model maps. BindsModule binds the view model
 * into the map under a lazy class key for its class. KeyModule records the same key, with the
 * value true, in the key set map. Both entries must use the same class for the view model to be
 * found.
 */
package com.gartenix.matitech.feature.refill.fridge.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RefilledDetailViewModel_HiltModules {
  private RefilledDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        RefilledDetailViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(RefilledDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        RefilledDetailViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
