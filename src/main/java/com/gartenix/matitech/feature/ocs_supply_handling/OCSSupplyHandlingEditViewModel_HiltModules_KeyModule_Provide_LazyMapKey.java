/*
 * Names the lazy class key of KeyModule's entry and keeps the view model type referenced.
 */
package com.gartenix.matitech.feature.ocs_supply_handling;

public final class OCSSupplyHandlingEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OCSSupplyHandlingEditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.ocs_supply_handling.OCSSupplyHandlingEditViewModel";
}
