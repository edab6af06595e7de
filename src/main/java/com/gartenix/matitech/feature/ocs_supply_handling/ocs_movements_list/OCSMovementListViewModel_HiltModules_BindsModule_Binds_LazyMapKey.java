/*
 * Names the lazy class key of BindsModule's binding and keeps the OCSMovementListViewModel type
 * referenced.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.ocs_movements_list;

public final class OCSMovementListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OCSMovementListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.ocs_supply_handling.ocs_movements_list.OCSMovementListViewModel";
}
