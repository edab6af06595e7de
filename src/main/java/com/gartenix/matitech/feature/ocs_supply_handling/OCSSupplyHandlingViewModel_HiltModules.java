/*
 * Registers OCSSupplyHandlingViewModel with Hilt's view model map through two Dagger modules.
 * BindsModule maps the class key to the injected instance, typed as ViewModel. KeyModule places
 * the same class key into the key set, with the value true.
 */
package com.gartenix.matitech.feature.ocs_supply_handling;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OCSSupplyHandlingViewModel_HiltModules {
  private OCSSupplyHandlingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OCSSupplyHandlingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OCSSupplyHandlingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OCSSupplyHandlingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed, so only the presence of the key matters.
      return true;
    }
  }
}
