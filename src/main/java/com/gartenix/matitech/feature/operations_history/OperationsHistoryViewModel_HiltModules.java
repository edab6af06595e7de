/*
 * Registers OperationsHistoryViewModel with Hilt. BindsModule maps the class key to the instance
 * in the ViewModel map. KeyModule puts the same key into the key set that marks the class as
 * provided by Hilt.
 */
package com.gartenix.matitech.feature.operations_history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OperationsHistoryViewModel_HiltModules {
  private OperationsHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OperationsHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OperationsHistoryViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OperationsHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, because the value is constant.
      return true;
    }
  }
}
