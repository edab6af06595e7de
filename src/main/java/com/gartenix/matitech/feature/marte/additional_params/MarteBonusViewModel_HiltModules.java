/*
 * Registers MarteBonusViewModel with Hilt through two Dagger modules. BindsModule maps its class
 * key to the view model in Hilt's view model map. KeyModule adds the same key to the key set.
 */
package com.gartenix.matitech.feature.marte.additional_params;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteBonusViewModel_HiltModules {
  /**
   * The constructor is private, so the outer class only groups the modules and is never
   * instantiated.
   */
  private MarteBonusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarteBonusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarteBonusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarteBonusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so the entry carries no data beyond its key.
      return true;
    }
  }
}
