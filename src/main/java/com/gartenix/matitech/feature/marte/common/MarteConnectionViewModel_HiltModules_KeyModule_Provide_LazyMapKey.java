package com.gartenix.matitech.feature.marte.common;

/**
 * A class to allow specifying class keys as Strings and instantiating the classes lazily.
 */
public final class MarteConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps MarteConnectionViewModel referenced so the string key below still names an existing
   * class.
   */
  static MarteConnectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel";

}
