/*
 * Records the fully qualified class name behind the lazy class key of the BindsModule binding.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.settings;

public final class LaundrySettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.laundry_detail.settings.LaundrySettingsViewModel";

  static LaundrySettingsViewModel keepFieldType;
}
