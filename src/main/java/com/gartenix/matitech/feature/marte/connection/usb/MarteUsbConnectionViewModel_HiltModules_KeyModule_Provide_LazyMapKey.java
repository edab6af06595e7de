/*
 * Holds the view model's fully qualified class name as the lazy key for the KeyModule binding,
 * with a field that keeps its type referenced.
 */
package com.gartenix.matitech.feature.marte.connection.usb;

public final class MarteUsbConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.connection.usb.MarteUsbConnectionViewModel";

  static MarteUsbConnectionViewModel keepFieldType;
}
