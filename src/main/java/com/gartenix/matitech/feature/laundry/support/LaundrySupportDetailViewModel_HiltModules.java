/*
 * Registers LaundrySupportDetailViewModel with Hilt's view model maps, keyed by its class:
 * BindsModule places the view model into the ViewModel map and KeyModule lists the same key in the
 * key set.
 */
package com.gartenix.matitech.feature.laundry.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundrySupportDetailViewModel_HiltModules {
  private LaundrySupportDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LaundrySupportDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundrySupportDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LaundrySupportDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence is what counts; the true value holds no extra information.
      return true;
    }
  }
}
