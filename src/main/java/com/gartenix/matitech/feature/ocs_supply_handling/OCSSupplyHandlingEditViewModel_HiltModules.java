/*
 * Registers OCSSupplyHandlingEditViewModel with Hilt's view model map through two Dagger modules.
 * BindsModule maps the class key to the injected instance, typed as ViewModel. KeyModule adds the
 * same class key to the key set, with the value true.
 */
package com.gartenix.matitech.feature.ocs_supply_handling;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OCSSupplyHandlingEditViewModel_HiltModules {
  private OCSSupplyHandlingEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OCSSupplyHandlingEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OCSSupplyHandlingEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OCSSupplyHandlingEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant, so only the presence of the key in the set carries meaning.
      return true;
    }
  }
}
