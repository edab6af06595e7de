/*
 * Carries the view model's full class name as the string key for the BindsModule map entry.
 */
package com.gartenix.matitech.feature.download.progress;

public final class DownloadProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DownloadProgressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.download.progress.DownloadProgressViewModel";
}
