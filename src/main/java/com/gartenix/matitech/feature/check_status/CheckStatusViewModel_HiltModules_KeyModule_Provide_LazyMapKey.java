/*
 * Exposes the fully qualified class name used as the lazy key of the key-set entry.
 */
package com.gartenix.matitech.feature.check_status;

public final class CheckStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CheckStatusViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.check_status.CheckStatusViewModel";
}
