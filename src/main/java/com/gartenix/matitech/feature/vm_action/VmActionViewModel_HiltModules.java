/*
 * Declares two modules that register VmActionViewModel in Hilt's view model map. BindsModule maps
 * the class key to the injected view model, and KeyModule adds that same key to the key set.
 */
package com.gartenix.matitech.feature.vm_action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VmActionViewModel_HiltModules {
  private VmActionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected VmActionViewModel as a ViewModel under its class key, so a view model
     * factory can look it up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VmActionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VmActionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the set is used; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VmActionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
