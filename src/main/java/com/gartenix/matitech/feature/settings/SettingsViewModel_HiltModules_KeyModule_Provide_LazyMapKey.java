/*
 * Holds SettingsViewModel's fully qualified name as the string key for the KeyModule entry.
 */
package com.gartenix.matitech.feature.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.settings.SettingsViewModel";
}
