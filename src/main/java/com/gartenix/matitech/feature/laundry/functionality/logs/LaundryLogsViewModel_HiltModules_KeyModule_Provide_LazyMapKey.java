/*
 * Names LaundryLogsViewModel by its full class name as the string key for the KeyModule map entry.
 */
package com.gartenix.matitech.feature.laundry.functionality.logs;

public final class LaundryLogsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LaundryLogsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.functionality.logs.LaundryLogsViewModel";
}
