package com.gartenix.matitech.feature.recharge_action.recharge_with_qr;

public final class RechargeWithQrViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RechargeWithQrViewModel keepFieldType;

  /**
   * Holds RechargeWithQrViewModel's full class name. It must follow any rename or move.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.recharge_action.recharge_with_qr.RechargeWithQrViewModel";
}
