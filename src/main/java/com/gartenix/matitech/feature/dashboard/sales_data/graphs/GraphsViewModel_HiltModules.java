/*
 * Registers GraphsViewModel with Hilt's view model maps. BindsModule puts the view model under its
 * class key, and KeyModule puts true under the same key in the key set.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GraphsViewModel_HiltModules {
  private GraphsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GraphsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GraphsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GraphsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true; the key identifies the view model.
      return true;
    }
  }
}
