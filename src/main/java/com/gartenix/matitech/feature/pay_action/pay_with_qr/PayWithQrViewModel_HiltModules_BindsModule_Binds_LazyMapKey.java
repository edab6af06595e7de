/*
 * Holds the fully qualified PayWithQrViewModel name, used as the lazy class key string of the
 * binds module.
 */
package com.gartenix.matitech.feature.pay_action.pay_with_qr;

public final class PayWithQrViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PayWithQrViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.pay_action.pay_with_qr.PayWithQrViewModel";
}
