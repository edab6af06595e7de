/*
 * Registers RefilledListViewModel in Hilt's view-model multibinding maps, keyed lazily by its
 * class.
 */
package com.gartenix.matitech.feature.refill.fridge.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RefilledListViewModel_HiltModules {
  private RefilledListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to the map that Hilt's view-model factory looks up, so no
     * manual provider is required.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RefilledListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefilledListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the class key as present in the key set and carries no other
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RefilledListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
