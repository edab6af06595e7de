/*
 * Registers PayWithQrViewModel with Hilt's view model map through two Dagger modules. KeyModule
 * adds the class to the key set with a constant true value. BindsModule maps the same lazy class
 * key to the concrete PayWithQrViewModel, typed as ViewModel.
 */
package com.gartenix.matitech.feature.pay_action.pay_with_qr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayWithQrViewModel_HiltModules {
  /**
   * Only holds the nested modules and cannot be instantiated.
   */
  private PayWithQrViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayWithQrViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PayWithQrViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayWithQrViewModel vm);
  }
}
