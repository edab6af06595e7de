package com.gartenix.matitech.feature.support.support_download_elements;

/**
 * Holds the class name used as the lazy map key for the view model.
 */
@SuppressWarnings({
    "rawtypes",
    "WeakerAccess"
})
public final class SupportDownloadElementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Never assigned here; it only references the view model type.
  static SupportDownloadElementsViewModel keepFieldType;

  // Must match the view model's fully qualified class name exactly, or the key resolves to
  // nothing.
  public static String lazyClassKeyName =
      "com.gartenix.matitech.feature.support.support_download_elements.SupportDownloadElementsViewModel";
}
