package com.gartenix.matitech.feature.marte.not_vending.car_wash;

public final class MarteCarWashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced under its lazy class key.
  static MarteCarWashViewModel keepFieldType;

  /**
   * Must match the class key name used by the binds module for this view model.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.not_vending.car_wash.MarteCarWashViewModel";
}
