/*
 * Registers MarteBonusRechargeTableViewModel with Hilt: KeyModule puts its class key into the key
 * set, and BindsModule maps the same key to the instance Dagger builds for ViewModel lookups.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteBonusRechargeTableViewModel_HiltModules {
  /**
   * Holder class only; it has no instances.
   */
  private MarteBonusRechargeTableViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MarteBonusRechargeTableViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a marker; only the key's presence in the set counts.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MarteBonusRechargeTableViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarteBonusRechargeTableViewModel viewModel);
  }
}
