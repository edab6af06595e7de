/*
 * Holds the class name string keying the KeyModule set entry, and a field typed to
 * LaundrySupportDetailViewModel.
 */
package com.gartenix.matitech.feature.laundry.support;

public final class LaundrySupportDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LaundrySupportDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.support.LaundrySupportDetailViewModel";
}
