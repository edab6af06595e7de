/*
 * Keeps the class name string for BindsModule's lazy class key on MarteCashOptionsViewModel, so
 * the map can match the key by name.
 */
package com.gartenix.matitech.feature.marte.cash_options;

@SuppressWarnings("rawtypes")
public final class MarteCashOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.cash_options.MarteCashOptionsViewModel";

  /**
   * Its declared type ties that name to the ViewModel class.
   */
  static MarteCashOptionsViewModel keepFieldType;
}
