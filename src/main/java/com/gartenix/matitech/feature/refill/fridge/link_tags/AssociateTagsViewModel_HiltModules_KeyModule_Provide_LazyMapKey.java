/*
 * Holds the view model's fully qualified class name as text, matching the lazy class key on
 * KeyModule.provide.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags;

public final class AssociateTagsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AssociateTagsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.refill.fridge.link_tags.AssociateTagsViewModel";
}
