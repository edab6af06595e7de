/*
 * Holds the class name string behind BindsModule's lazy class key for
 * MarteTelemetrySettingsViewModel, so the map key can be matched by name.
 */
package com.gartenix.matitech.feature.marte.additional_params.telemetry;

@SuppressWarnings("rawtypes")
public final class MarteTelemetrySettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.additional_params.telemetry.MarteTelemetrySettingsViewModel";

  /**
   * Its declared type links the string above to the actual ViewModel class.
   */
  static MarteTelemetrySettingsViewModel keepFieldType;
}
