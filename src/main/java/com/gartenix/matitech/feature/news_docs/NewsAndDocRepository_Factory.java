/*
 * Supplies NewsAndDocRepository, which takes no dependencies, so create hands out one shared
 * factory from its holder. Each get call constructs a fresh repository through newInstance.
 */
package com.gartenix.matitech.feature.news_docs;

import dagger.internal.Factory;

public final class NewsAndDocRepository_Factory implements Factory<NewsAndDocRepository> {
  @Override
  public NewsAndDocRepository get() {
    return newInstance();
  }

  public static NewsAndDocRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsAndDocRepository newInstance() {
    return new NewsAndDocRepository();
  }

  private static final class InstanceHolder {
    static final NewsAndDocRepository_Factory INSTANCE = new NewsAndDocRepository_Factory();
  }
}
