/*
 * Holds MarteDeviceInfoViewModel's fully qualified name as a lazy map key, and a field that
 * references its type.
 */
package com.gartenix.matitech.feature.marte.device_info;

public final class MarteDeviceInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.device_info.MarteDeviceInfoViewModel";

  static MarteDeviceInfoViewModel keepFieldType;
}
