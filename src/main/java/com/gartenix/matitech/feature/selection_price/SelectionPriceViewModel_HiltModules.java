/*
 * Registers SelectionPriceViewModel with Hilt's view model lookup through two Dagger map
 * contributions under one lazy class key. KeyModule adds the key to the set of view models Hilt
 * may create, and BindsModule maps that key to the injected instance, so both must name the same
 * class.
 */
package com.gartenix.matitech.feature.selection_price;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectionPriceViewModel_HiltModules {
  private SelectionPriceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectionPriceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // True only marks membership; Hilt reads the key, not this value.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract binding, exposing the injected SelectionPriceViewModel as a
     * ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectionPriceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectionPriceViewModel viewmodel);
  }
}
