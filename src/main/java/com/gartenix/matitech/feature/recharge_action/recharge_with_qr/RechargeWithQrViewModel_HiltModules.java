package com.gartenix.matitech.feature.recharge_action.recharge_with_qr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RechargeWithQrViewModel_HiltModules {
  private RechargeWithQrViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers RechargeWithQrViewModel's class as a key. The true value itself carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RechargeWithQrViewModel.class)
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
     * Puts RechargeWithQrViewModel into the ViewModel map under its class-name key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RechargeWithQrViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RechargeWithQrViewModel vm);
  }
}
