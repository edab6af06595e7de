/*
 * Registers SupportDownloadElementsViewModel with Hilt's view-model lookup through two Dagger
 * modules keyed by the same class. BindsModule maps that key to the view model exposed as a
 * ViewModel, and KeyModule adds the key to Hilt's key set with a true value.
 */
package com.gartenix.matitech.feature.support.support_download_elements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportDownloadElementsViewModel_HiltModules {
  /**
   * Private constructor stops this holder of nested modules from being instantiated.
   */
  private SupportDownloadElementsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SupportDownloadElementsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SupportDownloadElementsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportDownloadElementsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
