/*
 * Carries the view model's full class name as the string key for the BindsModule map entry.
 */
package com.gartenix.matitech.feature.download.complete;

public final class DownloadCompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DownloadCompleteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.download.complete.DownloadCompleteViewModel";
}
