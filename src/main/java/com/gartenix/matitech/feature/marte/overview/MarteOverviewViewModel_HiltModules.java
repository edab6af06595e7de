/*
 * Registers MarteOverviewViewModel with Hilt through two Dagger modules that share one lazy class
 * key, which must stay identical on both sides.
 */
package com.gartenix.matitech.feature.marte.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteOverviewViewModel_HiltModules {
  private MarteOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under this class key into the key set, marking MarteOverviewViewModel as a Hilt
     * view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MarteOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets Dagger supply the view model, typed as ViewModel, in Hilt's map under the same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarteOverviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarteOverviewViewModel vm);
  }
}
