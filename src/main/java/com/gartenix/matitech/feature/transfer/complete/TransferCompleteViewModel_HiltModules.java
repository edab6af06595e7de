/*
 * Registers TransferCompleteViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its class, and KeyModule puts the same class key into a key set, which
 * tells Hilt the view model is injectable without building it.
 */
package com.gartenix.matitech.feature.transfer.complete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferCompleteViewModel_HiltModules {
  private TransferCompleteViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferCompleteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferCompleteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferCompleteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
