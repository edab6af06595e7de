/*
 * Carries the view model's full class name as the string key for the KeyModule key-set entry.
 */
package com.gartenix.matitech.feature.download.failed;

public final class DownloadFailedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DownloadFailedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.download.failed.DownloadFailedViewModel";
}
