/*
 * Names LaundryFunctionalityViewModel by its full class name as the string key for the BindsModule
 * map entry.
 */
package com.gartenix.matitech.feature.laundry.functionality;

public final class LaundryFunctionalityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LaundryFunctionalityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.functionality.LaundryFunctionalityViewModel";
}
