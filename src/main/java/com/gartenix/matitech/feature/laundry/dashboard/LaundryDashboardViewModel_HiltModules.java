/*
 * Registers LaundryDashboardViewModel with Hilt's view model multibindings. BindsModule maps the
 * class key to the view model binding in the ViewModel map. KeyModule maps the same class key to
 * true in the key-set map. Private constructors keep all three classes from being instantiated, so
 * they act only through their annotations.
 */
package com.gartenix.matitech.feature.laundry.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundryDashboardViewModel_HiltModules {
  private LaundryDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LaundryDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundryDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LaundryDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
