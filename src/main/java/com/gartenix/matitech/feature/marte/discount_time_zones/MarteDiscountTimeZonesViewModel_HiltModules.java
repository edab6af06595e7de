/*
 * Registers MarteDiscountTimeZonesViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule binds the view model as a ViewModel under its class key. KeyModule enters the same
 * class key into the map's key set, so both maps agree on the class.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteDiscountTimeZonesViewModel_HiltModules {
  private MarteDiscountTimeZonesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarteDiscountTimeZonesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarteDiscountTimeZonesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarteDiscountTimeZonesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key entered into the key-set map matters, so the value is always true.
      return true;
    }
  }
}
