/*
 * Registers MarteDeviceInfoViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule binds the view model as a ViewModel under its class key. KeyModule adds that same
 * class key to the map's key set.
 */
package com.gartenix.matitech.feature.marte.device_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteDeviceInfoViewModel_HiltModules {
  private MarteDeviceInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarteDeviceInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarteDeviceInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarteDeviceInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the key as present, and the key is what carries meaning.
      return true;
    }
  }
}
