package com.gartenix.matitech.feature.recharge_action;

public final class RechargeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RechargeViewModel keepFieldType;

  /**
   * Holds RechargeViewModel's full class name. It must follow any rename or move.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.recharge_action.RechargeViewModel";
}
