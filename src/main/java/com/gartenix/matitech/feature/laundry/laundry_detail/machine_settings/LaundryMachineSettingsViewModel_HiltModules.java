/*
 * Registers LaundryMachineSettingsViewModel with Hilt's ViewModel support through two Dagger
 * modules. KeyModule adds the class to Hilt's ViewModel key set. BindsModule puts the instance
 * binding into the ViewModel map under the same lazy class key.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.machine_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundryMachineSettingsViewModel_HiltModules {
  private LaundryMachineSettingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is ignored. Only the presence of the class key matters to Hilt.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LaundryMachineSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the ViewModel binding, so Hilt can create this ViewModel when asked by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LaundryMachineSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundryMachineSettingsViewModel vm);
  }
}
