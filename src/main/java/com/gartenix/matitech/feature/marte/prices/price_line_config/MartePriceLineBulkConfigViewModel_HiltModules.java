/*
 * Registers MartePriceLineBulkConfigViewModel with Hilt's ViewModel support through two Dagger
 * modules. BindsModule puts the concrete ViewModel into the ViewModel map keyed by its class.
 * KeyModule adds the same class key to the key set, so Hilt knows this class can be created
 * through injection.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MartePriceLineBulkConfigViewModel_HiltModules {
  private MartePriceLineBulkConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MartePriceLineBulkConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MartePriceLineBulkConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MartePriceLineBulkConfigViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker; the map entry's key, not this value, is what the key set
      // carries.
      return true;
    }
  }
}
