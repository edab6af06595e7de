/*
 * Registers LaundryAlarmsViewModel with Hilt's view model maps through two Dagger modules keyed by
 * the same class. KeyModule adds the class to the key set with a true marker. BindsModule maps
 * that same key to the ViewModel that Dagger builds, so the two keys must stay identical.
 */
package com.gartenix.matitech.feature.laundry.functionality;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundryAlarmsViewModel_HiltModules {
  private LaundryAlarmsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LaundryAlarmsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LaundryAlarmsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundryAlarmsViewModel vm);
  }
}
