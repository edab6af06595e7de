/*
 * Gives Dagger the Boolean that marks MarteTelemetrySettingsViewModel in the ViewModel key set, by
 * forwarding to the KeyModule.provide method of MarteTelemetrySettingsViewModel_HiltModules.
 */
package com.gartenix.matitech.feature.marte.additional_params.telemetry;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarteTelemetrySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance; the nested holder class creates it lazily and only once.
  public static MarteTelemetrySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // get boxes this primitive result, so both routes yield the same value.
  public static boolean provide() {
    return MarteTelemetrySettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteTelemetrySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteTelemetrySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
