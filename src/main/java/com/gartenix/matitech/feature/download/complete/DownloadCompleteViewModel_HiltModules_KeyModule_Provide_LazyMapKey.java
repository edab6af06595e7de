/*
 * Carries the view model's full class name as the string key for the KeyModule key-set entry.
 */
package com.gartenix.matitech.feature.download.complete;

public final class DownloadCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DownloadCompleteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.download.complete.DownloadCompleteViewModel";
}
