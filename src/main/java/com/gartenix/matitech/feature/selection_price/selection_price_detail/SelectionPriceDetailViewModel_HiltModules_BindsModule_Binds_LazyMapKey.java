/*
 * Holds the class name used as the lazy map key for the detail view model, plus a field whose type
 * keeps that class referenced.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_detail;

public final class SelectionPriceDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectionPriceDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.selection_price.selection_price_detail.SelectionPriceDetailViewModel";
}
