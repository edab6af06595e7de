/*
 * Registers LaundryCashierDeskViewModel with Hilt's ViewModel support through two Dagger modules.
 * KeyModule adds the class to the set of Hilt ViewModel keys. BindsModule puts the instance
 * binding into the ViewModel map under the same lazy class key.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.cashier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaundryCashierDeskViewModel_HiltModules {
  private LaundryCashierDeskViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no meaning. Only the map key records that this ViewModel class
     * exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LaundryCashierDeskViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the ViewModel binding, so Hilt's factory can create this ViewModel
     * when asked by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LaundryCashierDeskViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LaundryCashierDeskViewModel vm);
  }
}
