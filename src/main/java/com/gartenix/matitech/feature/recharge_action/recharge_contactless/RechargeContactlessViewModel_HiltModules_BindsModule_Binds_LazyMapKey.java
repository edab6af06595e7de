package com.gartenix.matitech.feature.recharge_action.recharge_contactless;

public final class RechargeContactlessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RechargeContactlessViewModel keepFieldType;

  /**
   * Holds RechargeContactlessViewModel's full class name. It must follow any rename or move.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.recharge_action.recharge_contactless.RechargeContactlessViewModel";
}
