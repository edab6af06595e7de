package com.gartenix.matitech.feature.marte.connection.bluetooth;

/**
 * A class to allow specifying class keys as Strings and instantiating the classes lazily.
 */
public final class MarteBluetoothConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MarteBluetoothConnectionViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of MarteBluetoothConnectionViewModel, or lookups under
   * this key miss.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.connection.bluetooth.MarteBluetoothConnectionViewModel";

}
