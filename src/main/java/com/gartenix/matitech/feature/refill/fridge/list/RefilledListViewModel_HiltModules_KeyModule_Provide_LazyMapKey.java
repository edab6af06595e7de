/*
 * Holds the view model's fully qualified name, which serves as the string key of its lazy key-set
 * entry.
 */
package com.gartenix.matitech.feature.refill.fridge.list;

public final class RefilledListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RefilledListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.refill.fridge.list.RefilledListViewModel";
}
