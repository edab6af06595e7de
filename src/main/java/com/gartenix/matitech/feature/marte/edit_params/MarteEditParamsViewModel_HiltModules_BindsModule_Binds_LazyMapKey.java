package com.gartenix.matitech.feature.marte.edit_params;

public final class MarteEditParamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's fully qualified name exactly, or the lookup misses.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.edit_params.MarteEditParamsViewModel";

  // Keeps the view model type referenced for code shrinking.
  static MarteEditParamsViewModel keepFieldType;
}
