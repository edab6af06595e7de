package com.gartenix.matitech.feature.support.support_detail;

/**
 * Holds the class name used as the lazy map key for the view model.
 */
@SuppressWarnings({
    "rawtypes",
    "WeakerAccess"
})
public final class SupportDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Never assigned here; it only references the view model type.
  static SupportDetailViewModel keepFieldType;

  // Must match the view model's fully qualified class name exactly.
  public static String lazyClassKeyName =
      "com.gartenix.matitech.feature.support.support_detail.SupportDetailViewModel";
}
