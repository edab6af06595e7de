/*
 * Keeps the lazy map key for the KeyModule entry as a fully qualified class-name string.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.cashier;

public final class LaundryCashierDeskViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field keeps the ViewModel class referenced, and the string must match the class's
   * fully qualified name.
   */
  static LaundryCashierDeskViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.laundry_detail.cashier.LaundryCashierDeskViewModel";
}
