package com.gartenix.matitech.feature.marte.not_vending.timed;

public final class MarteTimedPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced under its lazy class key.
  static MarteTimedPageViewModel keepFieldType;

  /**
   * Must stay the exact qualified class name, so a rename or package move needs it changed too.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.not_vending.timed.MarteTimedPageViewModel";
}
