/*
 * Registers MarteTimerDetailViewModel with Hilt: KeyModule adds its class key to the key set, and
 * BindsModule maps that key to the instance Dagger builds as a ViewModel.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteTimerDetailViewModel_HiltModules {
  /**
   * Not instantiable; it exists only to hold the two modules.
   */
  private MarteTimerDetailViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MarteTimerDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key's presence in the set is what matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MarteTimerDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarteTimerDetailViewModel viewModel);
  }
}
