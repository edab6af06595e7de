package com.gartenix.matitech.feature.recharge_action.recharge_contactless;

public final class RechargeContactlessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the RechargeContactlessViewModel type referenced from this key class.
   */
  static RechargeContactlessViewModel keepFieldType;

  /**
   * Holds RechargeContactlessViewModel's full class name. It must follow any rename or move.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.recharge_action.recharge_contactless.RechargeContactlessViewModel";
}
