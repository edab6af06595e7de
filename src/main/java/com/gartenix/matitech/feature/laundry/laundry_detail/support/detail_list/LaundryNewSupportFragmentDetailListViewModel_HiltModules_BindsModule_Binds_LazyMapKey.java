/*
 * Holds the string form of the BindsModule lazy map key, which is the view model's fully qualified
 * class name, next to a static field of that class type.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail_list;

public final class LaundryNewSupportFragmentDetailListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.laundry_detail.support.detail_list.LaundryNewSupportFragmentDetailListViewModel";

  static LaundryNewSupportFragmentDetailListViewModel keepFieldType;
}
