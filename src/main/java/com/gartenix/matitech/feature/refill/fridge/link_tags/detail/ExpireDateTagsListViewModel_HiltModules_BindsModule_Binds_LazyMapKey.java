/*
 * Gives the fully qualified name of ExpireDateTagsListViewModel as text, the same class named by
 * the lazy key on BindsModule.binds.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail;

public final class ExpireDateTagsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ExpireDateTagsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.refill.fridge.link_tags.detail.ExpireDateTagsListViewModel";
}
