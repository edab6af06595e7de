/*
 * Registers SalesPointListViewModel with Hilt. BindsModule puts the view model into the Hilt view
 * model map under a lazy class key, and KeyModule adds the same key to the key set map.
 */
package com.gartenix.matitech.feature.dashboard.sales_point_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SalesPointListViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private SalesPointListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SalesPointListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SalesPointListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SalesPointListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
