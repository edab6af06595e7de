/*
 * Stores the class name used as lazy key for the BindsModule entry, with a field typed to
 * LaundrySupportViewModel.
 */
package com.gartenix.matitech.feature.laundry.support;

public final class LaundrySupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LaundrySupportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.support.LaundrySupportViewModel";
}
