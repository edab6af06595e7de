/*
 * Holds the class name used as the lazy key-set key, plus a field whose type keeps the view-model
 * class referenced.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_add;

public final class SelectionPriceAddViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectionPriceAddViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.selection_price.selection_price_add.SelectionPriceAddViewModel";
}
