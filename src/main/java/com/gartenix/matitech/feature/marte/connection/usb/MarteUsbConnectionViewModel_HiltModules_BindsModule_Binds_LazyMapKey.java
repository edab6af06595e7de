/*
 * Holds the view model's fully qualified class name as a lazy map key, with a field that keeps its
 * type referenced.
 */
package com.gartenix.matitech.feature.marte.connection.usb;

public final class MarteUsbConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.connection.usb.MarteUsbConnectionViewModel";

  static MarteUsbConnectionViewModel keepFieldType;
}
