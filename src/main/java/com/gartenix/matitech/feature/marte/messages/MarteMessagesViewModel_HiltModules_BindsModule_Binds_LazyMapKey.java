package com.gartenix.matitech.feature.marte.messages;

public final class MarteMessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, or the map lookup fails.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.messages.MarteMessagesViewModel";

  // Keeps the view model type referenced for code shrinking.
  static MarteMessagesViewModel keepFieldType;
}
