/*
 * Registers MartePriceLineBlockConfigViewModel with Hilt through two Dagger modules that share one
 * lazy class key, which must stay identical in both modules.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_block_config;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MartePriceLineBlockConfigViewModel_HiltModules {
  private MartePriceLineBlockConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under this class key into the key set, marking MartePriceLineBlockConfigViewModel
     * as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MartePriceLineBlockConfigViewModel.class)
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
     * Lets Dagger supply the view model, typed as ViewModel, in Hilt's view model map under the
     * same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MartePriceLineBlockConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MartePriceLineBlockConfigViewModel vm);
  }
}
