/*
 * Keeps the class name string for KeyModule's lazy class key on MarteCashOptionsViewModel, which
 * the key set matches by name.
 */
package com.gartenix.matitech.feature.marte.cash_options;

@SuppressWarnings("rawtypes")
public final class MarteCashOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.cash_options.MarteCashOptionsViewModel";

  /**
   * Its declared type ties that name to the ViewModel class.
   */
  static MarteCashOptionsViewModel keepFieldType;
}
