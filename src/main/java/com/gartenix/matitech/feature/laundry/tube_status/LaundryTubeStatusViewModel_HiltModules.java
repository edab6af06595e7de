/*
 * Registers LaundryTubeStatusViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into Hilt's view model map under its class key. KeyModule adds the same class key to
 * the key set.
 */
package com.gartenix.matitech.feature.laundry.tube_status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundryTubeStatusViewModel_HiltModules {
  /**
   * The constructor is private, so the outer class is never instantiated and only groups the two
   * modules.
   */
  private LaundryTubeStatusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LaundryTubeStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundryTubeStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LaundryTubeStatusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so the entry carries nothing beyond its class key.
      return true;
    }
  }
}
