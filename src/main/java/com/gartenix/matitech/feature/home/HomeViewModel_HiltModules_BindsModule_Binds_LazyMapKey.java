/*
 * Holds HomeViewModel's class name as the lazy map key for the binds entry, plus a field of that
 * type.
 */
package com.gartenix.matitech.feature.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.home.HomeViewModel";

  static HomeViewModel keepFieldType;
}
