/*
 * Holds the fully qualified PayViewModel name, used as the lazy class key string of the key
 * module.
 */
package com.gartenix.matitech.feature.pay_action;

public final class PayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PayViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.pay_action.PayViewModel";
}
