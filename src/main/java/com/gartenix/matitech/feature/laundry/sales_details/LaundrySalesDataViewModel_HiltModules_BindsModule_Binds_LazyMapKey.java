/*
 * Holds the class name string that keys the BindsModule map entry, plus a field typed to that view
 * model class.
 */
package com.gartenix.matitech.feature.laundry.sales_details;

public final class LaundrySalesDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LaundrySalesDataViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.sales_details.LaundrySalesDataViewModel";
}
