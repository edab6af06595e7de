/*
 * Registers LaundrySupportViewModel with Hilt's view model maps under its class key: BindsModule
 * maps that key to the view model, and KeyModule adds the key to the key set.
 */
package com.gartenix.matitech.feature.laundry.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundrySupportViewModel_HiltModules {
  private LaundrySupportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LaundrySupportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundrySupportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LaundrySupportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only signals that the key belongs to the set.
      return true;
    }
  }
}
