/*
 * Holds MarteTimerDetailViewModel's fully qualified name as a string key, alongside an always-null
 * field typed with that class.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed;

public final class MarteTimerDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MarteTimerDetailViewModel keepFieldType = null;

  public static String lazyClassKeyName =
      "com.gartenix.matitech.feature.marte.not_vending.timed.MarteTimerDetailViewModel";
}
