package com.gartenix.matitech.feature.marte.messages;

public final class MarteMessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the Binds key string so both entries share one key.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.messages.MarteMessagesViewModel";

  // Keeps the view model type referenced for code shrinking.
  static MarteMessagesViewModel keepFieldType;
}
