package com.gartenix.matitech.feature.recharge_action;

public final class RechargeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the RechargeViewModel type referenced from this key class.
   */
  static RechargeViewModel keepFieldType;

  /**
   * Holds RechargeViewModel's full class name. It must follow any rename or move.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.recharge_action.RechargeViewModel";
}
