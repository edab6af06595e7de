/*
 * Holds the view model's fully qualified class name as the string key for the key-set binding.
 */
package com.gartenix.matitech.feature.vm_action;

public final class VmActionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VmActionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.vm_action.VmActionViewModel";
}
