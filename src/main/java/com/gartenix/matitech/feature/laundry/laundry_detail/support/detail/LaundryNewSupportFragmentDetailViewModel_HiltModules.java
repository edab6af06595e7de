/*
 * Registers LaundryNewSupportFragmentDetailViewModel in Hilt's view model map. BindsModule maps
 * its class key to the injected instance typed as ViewModel, and KeyModule adds the same class key
 * to the key set, so both entries must name the same class.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundryNewSupportFragmentDetailViewModel_HiltModules {
  private LaundryNewSupportFragmentDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LaundryNewSupportFragmentDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundryNewSupportFragmentDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LaundryNewSupportFragmentDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks the key; its presence in the key set matters, not this value.
      return true;
    }
  }
}
