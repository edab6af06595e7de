package com.gartenix.matitech.feature.marte.edit_params;

public final class MarteEditParamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the Binds key string so both entries land under one key.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.edit_params.MarteEditParamsViewModel";

  // Keeps the view model type referenced for code shrinking.
  static MarteEditParamsViewModel keepFieldType;
}
