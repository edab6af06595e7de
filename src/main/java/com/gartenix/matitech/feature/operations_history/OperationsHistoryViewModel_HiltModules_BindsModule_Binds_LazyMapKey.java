package com.gartenix.matitech.feature.operations_history;

// Holds the class name used as the lazy map key.
public final class OperationsHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OperationsHistoryViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or the map lookup misses.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.operations_history.OperationsHistoryViewModel";
}
