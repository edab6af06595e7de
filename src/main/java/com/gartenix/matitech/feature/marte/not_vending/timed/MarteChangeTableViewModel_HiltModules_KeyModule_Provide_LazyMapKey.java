package com.gartenix.matitech.feature.marte.not_vending.timed;

public final class MarteChangeTableViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced under its lazy class key.
  static MarteChangeTableViewModel keepFieldType;

  /**
   * Must match the class key name used by the binds module for this view model.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.not_vending.timed.MarteChangeTableViewModel";
}
