/*
 * Registers LaundryPriceConfigViewModel with Hilt's view model lookup through two Dagger modules
 * that share one lazy class key. BindsModule maps the key to the view model as a ViewModel, and
 * KeyModule puts the key into Hilt's key set with a true marker.
 */
package com.gartenix.matitech.feature.laundry.price_config;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundryPriceConfigViewModel_HiltModules {
  private LaundryPriceConfigViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LaundryPriceConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundryPriceConfigViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LaundryPriceConfigViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
