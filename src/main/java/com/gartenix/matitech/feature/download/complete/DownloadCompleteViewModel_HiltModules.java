/*
 * Registers DownloadCompleteViewModel with Hilt's view model map. BindsModule exposes the view
 * model as a ViewModel entry keyed by its class, and KeyModule puts the same class key into Hilt's
 * key set with the value true. Both modules must use the same key, or the view model is listed
 * without a binding, or bound without being listed.
 */
package com.gartenix.matitech.feature.download.complete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadCompleteViewModel_HiltModules {
  private DownloadCompleteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadCompleteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadCompleteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadCompleteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
