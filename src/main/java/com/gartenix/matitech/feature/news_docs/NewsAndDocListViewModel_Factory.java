/*
 * Builds NewsAndDocListViewModel for Dagger. The create method keeps the repository provider, and
 * each get call asks it for a repository and passes that to newInstance, which calls the
 * constructor. newInstance also works without Dagger when given a repository directly.
 */
package com.gartenix.matitech.feature.news_docs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsAndDocListViewModel_Factory implements Factory<NewsAndDocListViewModel> {
  private final Provider<NewsAndDocRepository> repositoryProvider;

  private NewsAndDocListViewModel_Factory(Provider<NewsAndDocRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsAndDocListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewsAndDocListViewModel_Factory create(
      Provider<NewsAndDocRepository> repositoryProvider) {
    return new NewsAndDocListViewModel_Factory(repositoryProvider);
  }

  public static NewsAndDocListViewModel newInstance(NewsAndDocRepository repository) {
    return new NewsAndDocListViewModel(repository);
  }
}
