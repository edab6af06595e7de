/*
 * Holds SupportViewModel's fully qualified name as the string key for the KeyModule entry.
 */
package com.gartenix.matitech.feature.support;

public final class SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SupportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.support.SupportViewModel";
}
