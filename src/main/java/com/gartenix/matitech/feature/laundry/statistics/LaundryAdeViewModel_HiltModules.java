/*
 * Registers LaundryAdeViewModel with Hilt's view model maps under its class key: BindsModule maps
 * that key to the view model, and KeyModule adds the key to the key set.
 */
package com.gartenix.matitech.feature.laundry.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundryAdeViewModel_HiltModules {
  private LaundryAdeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LaundryAdeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundryAdeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LaundryAdeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters here; the true value carries no further meaning.
      return true;
    }
  }
}
