/*
 * Stores the class name that serves as lazy key for the KeyModule entry, with a field typed to
 * LaundryAdeViewModel.
 */
package com.gartenix.matitech.feature.laundry.statistics;

public final class LaundryAdeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LaundryAdeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.statistics.LaundryAdeViewModel";
}
