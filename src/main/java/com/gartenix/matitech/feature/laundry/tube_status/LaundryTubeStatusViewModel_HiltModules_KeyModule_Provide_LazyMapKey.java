package com.gartenix.matitech.feature.laundry.tube_status;

/**
 * A class to define the key for the corresponding Hilt binding.
 */
public final class LaundryTubeStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The class key corresponding to the binding defined in this type.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.laundry.tube_status.LaundryTubeStatusViewModel";

  /**
   * Typing this field as the view model ties it to the key, so code shrinking keeps its name equal
   * to lazyClassKeyName.
   */
  static LaundryTubeStatusViewModel keepFieldType;
}
