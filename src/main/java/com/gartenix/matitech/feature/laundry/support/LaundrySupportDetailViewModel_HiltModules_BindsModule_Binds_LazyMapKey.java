/*
 * Holds the class name string keying the BindsModule map entry, and a field typed to
 * LaundrySupportDetailViewModel.
 */
package com.gartenix.matitech.feature.laundry.support;

public final class LaundrySupportDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LaundrySupportDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.support.LaundrySupportDetailViewModel";
}
