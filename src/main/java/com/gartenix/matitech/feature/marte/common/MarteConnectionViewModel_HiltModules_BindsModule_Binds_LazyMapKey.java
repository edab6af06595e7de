package com.gartenix.matitech.feature.marte.common;

/**
 * A class to allow specifying class keys as Strings and instantiating the classes lazily.
 */
public final class MarteConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MarteConnectionViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of MarteConnectionViewModel, or lookups under this key
   * miss.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel";

}
