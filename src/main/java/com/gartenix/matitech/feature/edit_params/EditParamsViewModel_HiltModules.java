/*
 * Registers EditParamsViewModel with Hilt's view model map. BindsModule exposes it as a ViewModel
 * entry keyed by its class, and KeyModule puts the same class key into Hilt's key set with the
 * value true. The two keys must stay identical so that listing and binding agree.
 */
package com.gartenix.matitech.feature.edit_params;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditParamsViewModel_HiltModules {
  private EditParamsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditParamsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditParamsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditParamsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
