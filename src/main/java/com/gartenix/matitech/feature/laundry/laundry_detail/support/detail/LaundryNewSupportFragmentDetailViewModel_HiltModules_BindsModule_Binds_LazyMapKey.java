/*
 * Records the fully qualified class name behind the lazy class key of the BindsModule binding for
 * the support detail view model.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail;

public final class LaundryNewSupportFragmentDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.laundry_detail.support.detail.LaundryNewSupportFragmentDetailViewModel";

  static LaundryNewSupportFragmentDetailViewModel keepFieldType;
}
