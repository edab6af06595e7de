/*
 * Holds the view model's class name, used as the lazy map key for the binds entry, and a static
 * field typed to GoAccessViewModel.
 */
package com.gartenix.matitech.feature.go_access;

public final class GoAccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.go_access.GoAccessViewModel";

  static GoAccessViewModel keepFieldType;
}
