/*
 * Holds the fully qualified PayContactlessViewModel name, used as the lazy class key string of the
 * key module.
 */
package com.gartenix.matitech.feature.pay_action.pay_contactless;

public final class PayContactlessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PayContactlessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.pay_action.pay_contactless.PayContactlessViewModel";
}
