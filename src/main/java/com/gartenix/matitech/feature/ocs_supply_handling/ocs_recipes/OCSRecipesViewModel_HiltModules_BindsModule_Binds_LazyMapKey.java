package com.gartenix.matitech.feature.ocs_supply_handling.ocs_recipes;

// Holds the class name used as the lazy map key.
public final class OCSRecipesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OCSRecipesViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or the map lookup misses.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.ocs_supply_handling.ocs_recipes.OCSRecipesViewModel";
}
