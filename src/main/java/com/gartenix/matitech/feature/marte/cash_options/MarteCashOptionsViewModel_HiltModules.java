/*
 * Adds MarteCashOptionsViewModel to Hilt's ViewModel maps. BindsModule places the ViewModel under
 * its class key, and KeyModule records the same key in the key set with the value true.
 */
package com.gartenix.matitech.feature.marte.cash_options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteCashOptionsViewModel_HiltModules {
  private MarteCashOptionsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete ViewModel, typed as ViewModel, under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        MarteCashOptionsViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(MarteCashOptionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        MarteCashOptionsViewModel.class
    )
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      // The value only flags that the key is present.
      return true;
    }
  }
}
