/*
 * Registers LaundrySettingsViewModel in Hilt's view model map. BindsModule maps the class key to
 * the injected instance typed as ViewModel, and KeyModule adds the same class key to the key set.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundrySettingsViewModel_HiltModules {
  private LaundrySettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LaundrySettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundrySettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LaundrySettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks the key; the key's presence in the key set matters, not this value.
      return true;
    }
  }
}
