package com.gartenix.matitech.feature.marte.additional_params;

/**
 * A class to define the key for the corresponding Hilt binding.
 */
public final class MarteApplicationDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The class key corresponding to the binding defined in this type.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.additional_params.MarteApplicationDataViewModel";

  /**
   * Typing this field as the view model keeps its class name equal to lazyClassKeyName after code
   * shrinking.
   */
  static MarteApplicationDataViewModel keepFieldType;
}
