/*
 * Registers MarteSettingsViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts the
 * ViewModel into the ViewModel map under its lazy class key. KeyModule adds the same key to the
 * key set with the value true, so both must name the same class.
 */
package com.gartenix.matitech.feature.marte.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteSettingsViewModel_HiltModules {
  private MarteSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarteSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarteSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarteSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
