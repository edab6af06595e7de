/*
 * Registers NewsAndDocListViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts
 * the ViewModel into the ViewModel map under its lazy class key. KeyModule adds the same key to
 * the key set with the value true, so both must name the same class.
 */
package com.gartenix.matitech.feature.news_docs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsAndDocListViewModel_HiltModules {
  private NewsAndDocListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsAndDocListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsAndDocListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsAndDocListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
