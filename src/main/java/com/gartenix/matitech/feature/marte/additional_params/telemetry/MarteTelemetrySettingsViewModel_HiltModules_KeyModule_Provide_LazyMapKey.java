/*
 * Holds the class name string behind KeyModule's lazy class key for
 * MarteTelemetrySettingsViewModel, matched by name in the key set.
 */
package com.gartenix.matitech.feature.marte.additional_params.telemetry;

@SuppressWarnings("rawtypes")
public final class MarteTelemetrySettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.additional_params.telemetry.MarteTelemetrySettingsViewModel";

  /**
   * Its declared type links that string to the ViewModel class.
   */
  static MarteTelemetrySettingsViewModel keepFieldType;
}
