/*
 * Holds MarteOverviewViewModel's fully qualified name as a string key, beside an always-null field
 * typed with that class.
 */
package com.gartenix.matitech.feature.marte.overview;

public final class MarteOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MarteOverviewViewModel keepFieldType = null;

  public static String lazyClassKeyName =
      "com.gartenix.matitech.feature.marte.overview.MarteOverviewViewModel";
}
