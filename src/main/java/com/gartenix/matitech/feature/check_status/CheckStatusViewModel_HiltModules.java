/*
 * Registers CheckStatusViewModel with Hilt's view model map. BindsModule places the instance under
 * its class key, and KeyModule adds the same class key to the key set that Hilt reads.
 */
package com.gartenix.matitech.feature.check_status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CheckStatusViewModel_HiltModules {
  private CheckStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding hands back the injected CheckStatusViewModel typed as ViewModel, so no factory
     * method is needed to fill its map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CheckStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean entry's key is its only content here, and true is the only value ever returned.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CheckStatusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
