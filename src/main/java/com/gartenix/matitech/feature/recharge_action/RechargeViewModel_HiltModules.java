package com.gartenix.matitech.feature.recharge_action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RechargeViewModel_HiltModules {
  private RechargeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers RechargeViewModel's class as a key. The true value itself carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RechargeViewModel.class)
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
     * Puts RechargeViewModel into the ViewModel map under its class-name key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RechargeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RechargeViewModel vm);
  }
}
