/*
 * Holds the view model's fully qualified name, which serves as the string key of its lazy key-set
 * entry.
 */
package com.gartenix.matitech.feature.refill.fridge.unlock;

public final class UnlockFridgeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UnlockFridgeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.refill.fridge.unlock.UnlockFridgeViewModel";
}
