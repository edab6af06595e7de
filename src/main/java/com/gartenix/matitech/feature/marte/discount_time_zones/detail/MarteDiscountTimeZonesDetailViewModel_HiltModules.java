/*
 * Registers MarteDiscountTimeZonesDetailViewModel in Hilt's view model map through two modules.
 * BindsModule maps the view model's class key to the view model typed as ViewModel. KeyModule adds
 * the same key to the key set.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteDiscountTimeZonesDetailViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; it only groups the
   * two modules.
   */
  private MarteDiscountTimeZonesDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body runs for this abstract binding; the graph reuses the view model's own binding and
     * stores it under the class name key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarteDiscountTimeZonesDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarteDiscountTimeZonesDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks the view model as present in the key set.
    @Provides
    @IntoMap
    @LazyClassKey(MarteDiscountTimeZonesDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
