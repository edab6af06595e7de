/*
 * Keeps the lazy map key for the KeyModule entry as a fully qualified class-name string.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.remote_control;

public final class LaundryRemoteControlViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field keeps the ViewModel class referenced, and the string must equal its fully
   * qualified name.
   */
  static LaundryRemoteControlViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.laundry_detail.remote_control.LaundryRemoteControlViewModel";
}
