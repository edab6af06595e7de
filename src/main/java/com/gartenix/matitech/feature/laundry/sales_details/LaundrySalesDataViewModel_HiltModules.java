/*
 * Registers LaundrySalesDataViewModel with Hilt's view model maps, keyed by its class: BindsModule
 * puts the view model itself into the ViewModel map, while KeyModule adds the same key to the key
 * set.
 */
package com.gartenix.matitech.feature.laundry.sales_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundrySalesDataViewModel_HiltModules {
  private LaundrySalesDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LaundrySalesDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundrySalesDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LaundrySalesDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the key as present in the set; nothing reads it as a flag.
      return true;
    }
  }
}
