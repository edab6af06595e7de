/*
 * Gives the string form of the KeyModule lazy map key. It matches the BindsModule key name and
 * sits beside a field of the view model type.
 */
package com.gartenix.matitech.feature.laundry.laundry_machine_detail;

public final class LaundryMachineDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.laundry_machine_detail.LaundryMachineDetailViewModel";

  static LaundryMachineDetailViewModel keepFieldType;
}
