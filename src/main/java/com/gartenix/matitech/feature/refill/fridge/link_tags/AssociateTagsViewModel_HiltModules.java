/*
 * Registers AssociateTagsViewModel with Hilt's view model maps. BindsModule places the injected
 * view model into the ViewModel map under its class key. KeyModule places a flag under the same
 * key into the key set Hilt checks to see which view models it can build.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssociateTagsViewModel_HiltModules {
  private AssociateTagsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssociateTagsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssociateTagsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssociateTagsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key in the set matters; the value is always true.
      return true;
    }
  }
}
