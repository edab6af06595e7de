/*
 * Adds MarteEditParamsViewModel to Hilt's view model map through two modules. BindsModule exposes
 * the view model as a ViewModel under its class key. KeyModule records that key in the key set.
 */
package com.gartenix.matitech.feature.marte.edit_params;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteEditParamsViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class as a namespace only.
   */
  private MarteEditParamsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract method has no body; it points the map entry at the view model's existing
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarteEditParamsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarteEditParamsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks the view model as present in the key set.
    @Provides
    @IntoMap
    @LazyClassKey(MarteEditParamsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
