/*
 * Carries the view model's full class name as the string key for the KeyModule entry.
 */
package com.gartenix.matitech.feature.edit_params;

public final class EditParamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditParamsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.edit_params.EditParamsViewModel";
}
