package com.gartenix.matitech.feature.marte.connection.bluetooth;

/**
 * A class to allow specifying class keys as Strings and instantiating the classes lazily.
 */
public final class MarteBluetoothConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps MarteBluetoothConnectionViewModel referenced so the string key below still names an
   * existing class.
   */
  static MarteBluetoothConnectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.connection.bluetooth.MarteBluetoothConnectionViewModel";

}
