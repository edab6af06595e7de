/*
 * Registers SelectionPriceDetailViewModel with Hilt's view-model support through two modules.
 * BindsModule puts the view model into the view-model map under a lazily resolved class key.
 * KeyModule adds the same key to the key set, with a constant true value.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectionPriceDetailViewModel_HiltModules {
  private SelectionPriceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectionPriceDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectionPriceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectionPriceDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
