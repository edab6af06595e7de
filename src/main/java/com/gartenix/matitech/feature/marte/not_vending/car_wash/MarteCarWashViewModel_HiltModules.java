/*
 * Registers MarteCarWashViewModel with Hilt through two Dagger modules: KeyModule adds its class
 * key to the key set, and BindsModule maps that same key to the instance Dagger builds.
 */
package com.gartenix.matitech.feature.marte.not_vending.car_wash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteCarWashViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private MarteCarWashViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MarteCarWashViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the class key is in the set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MarteCarWashViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarteCarWashViewModel viewModel);
  }
}
