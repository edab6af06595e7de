/*
 * Carries the fully qualified name of TagsListDetailViewModel as text, matching the lazy class key
 * on BindsModule.binds.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail.tag_detail;

public final class TagsListDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TagsListDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.refill.fridge.link_tags.detail.tag_detail.TagsListDetailViewModel";
}
