/*
 * Holds BindsModule's lazy class key string; it must match NewsAndDocListViewModel's qualified
 * name.
 */
package com.gartenix.matitech.feature.news_docs;

public final class NewsAndDocListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewsAndDocListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.news_docs.NewsAndDocListViewModel";
}
