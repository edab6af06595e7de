/*
 * Registers SalesDataViewModel with Hilt's view model maps. BindsModule puts the view model under
 * its class key, and KeyModule puts true under the same key in the key set.
 */
package com.gartenix.matitech.feature.dashboard.sales_data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SalesDataViewModel_HiltModules {
  private SalesDataViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SalesDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SalesDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SalesDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true; the key identifies the view model.
      return true;
    }
  }
}
