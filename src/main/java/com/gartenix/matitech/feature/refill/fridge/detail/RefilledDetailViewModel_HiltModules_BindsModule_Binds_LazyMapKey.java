/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule binding.
 */
package com.gartenix.matitech.feature.refill.fridge.detail;

public final class RefilledDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.refill.fridge.detail.RefilledDetailViewModel";

  static RefilledDetailViewModel keepFieldType;
}
