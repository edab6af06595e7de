/*
 * Exposes the fully qualified class name used as the lazy key of the key-set entry.
 */
package com.gartenix.matitech.feature.add_new_module;

public final class AddNewModuleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddNewModuleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.add_new_module.AddNewModuleViewModel";
}
