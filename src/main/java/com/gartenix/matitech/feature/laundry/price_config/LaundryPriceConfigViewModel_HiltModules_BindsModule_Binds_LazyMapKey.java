/*
 * Gives the string form of the BindsModule lazy map key, which is the view model's fully qualified
 * name, beside a field of that type.
 */
package com.gartenix.matitech.feature.laundry.price_config;

public final class LaundryPriceConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.price_config.LaundryPriceConfigViewModel";

  static LaundryPriceConfigViewModel keepFieldType;
}
