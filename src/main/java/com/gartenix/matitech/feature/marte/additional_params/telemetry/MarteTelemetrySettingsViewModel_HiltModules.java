/*
 * Registers MarteTelemetrySettingsViewModel with Hilt's ViewModel maps. BindsModule puts the
 * ViewModel itself under its class key, and KeyModule adds the same class key to the key set with
 * the value true.
 */
package com.gartenix.matitech.feature.marte.additional_params.telemetry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarteTelemetrySettingsViewModel_HiltModules {
  private MarteTelemetrySettingsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete ViewModel as a plain ViewModel in the map keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        MarteTelemetrySettingsViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(MarteTelemetrySettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        MarteTelemetrySettingsViewModel.class
    )
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      // The constant only marks the key as present; nothing reads a meaning from the value.
      return true;
    }
  }
}
