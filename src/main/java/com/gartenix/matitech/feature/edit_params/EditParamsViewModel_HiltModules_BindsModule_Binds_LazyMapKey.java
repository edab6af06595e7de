/*
 * Carries the view model's full class name as the string key for the BindsModule entry.
 */
package com.gartenix.matitech.feature.edit_params;

public final class EditParamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditParamsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.edit_params.EditParamsViewModel";
}
