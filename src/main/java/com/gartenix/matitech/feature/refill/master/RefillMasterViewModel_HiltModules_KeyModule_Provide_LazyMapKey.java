/*
 * Holds the string form of KeyModule's map key, which must equal RefillMasterViewModel's fully
 * qualified class name.
 */
package com.gartenix.matitech.feature.refill.master;

public final class RefillMasterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.refill.master.RefillMasterViewModel";

  @SuppressWarnings("unused")
  static RefillMasterViewModel keepFieldType;
}
