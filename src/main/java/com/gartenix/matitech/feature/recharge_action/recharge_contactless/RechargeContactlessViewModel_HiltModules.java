package com.gartenix.matitech.feature.recharge_action.recharge_contactless;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RechargeContactlessViewModel_HiltModules {
  private RechargeContactlessViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers RechargeContactlessViewModel's class as a key. The true value itself carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RechargeContactlessViewModel.class)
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
     * Puts RechargeContactlessViewModel into the ViewModel map under its class-name key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RechargeContactlessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RechargeContactlessViewModel vm);
  }
}
