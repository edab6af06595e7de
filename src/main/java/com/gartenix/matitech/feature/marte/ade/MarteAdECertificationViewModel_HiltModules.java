/*
 * Wires MarteAdECertificationViewModel into Hilt's ViewModel maps. BindsModule maps its class key
 * to the ViewModel instance, and KeyModule puts the same key into the key set with a constant
 * true.
 */
package com.gartenix.matitech.feature.marte.ade;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteAdECertificationViewModel_HiltModules {
  private MarteAdECertificationViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as ViewModel, under a key derived from its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        MarteAdECertificationViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(MarteAdECertificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        MarteAdECertificationViewModel.class
    )
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      // Only the key's presence in the set matters here.
      return true;
    }
  }
}
