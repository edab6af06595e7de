/*
 * Registers LaundryStatisticsViewModel with Hilt's view model maps by class key: BindsModule
 * supplies the instance binding for the ViewModel map, and KeyModule contributes the same key to
 * the key set.
 */
package com.gartenix.matitech.feature.laundry.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundryStatisticsViewModel_HiltModules {
  private LaundryStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LaundryStatisticsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundryStatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LaundryStatisticsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only records membership of the key; it is never treated as a setting.
      return true;
    }
  }
}
