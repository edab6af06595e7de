/*
 * Holds the string form of the lazy class key for BindsModule's map entry; it must match
 * MarteSettingsViewModel's qualified name.
 */
package com.gartenix.matitech.feature.marte.settings;

public final class MarteSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MarteSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.settings.MarteSettingsViewModel";
}
