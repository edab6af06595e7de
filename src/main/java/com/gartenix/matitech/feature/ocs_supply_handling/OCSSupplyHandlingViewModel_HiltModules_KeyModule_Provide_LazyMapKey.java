/*
 * Names the lazy class key of KeyModule's entry and keeps the view model type referenced.
 */
package com.gartenix.matitech.feature.ocs_supply_handling;

public final class OCSSupplyHandlingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OCSSupplyHandlingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.ocs_supply_handling.OCSSupplyHandlingViewModel";
}
