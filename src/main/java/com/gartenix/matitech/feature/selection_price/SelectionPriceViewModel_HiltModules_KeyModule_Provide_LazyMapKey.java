/*
 * Holds the string form of KeyModule's map key, which must equal SelectionPriceViewModel's fully
 * qualified class name.
 */
package com.gartenix.matitech.feature.selection_price;

public final class SelectionPriceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.selection_price.SelectionPriceViewModel";

  @SuppressWarnings("unused")
  static SelectionPriceViewModel keepFieldType;
}
