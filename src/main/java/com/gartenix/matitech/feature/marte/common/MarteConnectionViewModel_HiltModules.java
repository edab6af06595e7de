/*
 * Registers MarteConnectionViewModel with Hilt's view model maps. BindsModule maps the class key
 * to the view model binding. KeyModule adds the same key to the key set that marks the class as a
 * Hilt view model.
 */
package com.gartenix.matitech.feature.marte.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteConnectionViewModel_HiltModules {
  private MarteConnectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey stores the key as a class name, so the view model class is loaded only when it
     * is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarteConnectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarteConnectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarteConnectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
