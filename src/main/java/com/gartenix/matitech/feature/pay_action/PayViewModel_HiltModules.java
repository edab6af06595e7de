/*
 * Registers PayViewModel with Hilt's view model map through two Dagger modules. KeyModule adds the
 * class to the key set, and BindsModule maps the same lazy class key to the concrete PayViewModel,
 * typed as ViewModel.
 */
package com.gartenix.matitech.feature.pay_action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayViewModel_HiltModules {
  /**
   * Only holds the nested modules and cannot be instantiated.
   */
  private PayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayViewModel.class)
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
    @LazyClassKey(PayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayViewModel vm);
  }
}
