/*
 * Builds LaundrySupportViewModel for Dagger from a NewsAndDocRepository: create() wraps the given
 * provider in a new factory, and each get() asks that provider for a repository and passes it to
 * the view model constructor.
 */
package com.gartenix.matitech.feature.laundry.support;

import com.gartenix.matitech.feature.news_docs.NewsAndDocRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaundrySupportViewModel_Factory implements Factory<LaundrySupportViewModel> {
  /**
   * Queried anew on every get(), so the repository binding's scope decides whether view models
   * share one repository.
   */
  private final Provider<NewsAndDocRepository> repositoryProvider;

  private LaundrySupportViewModel_Factory(Provider<NewsAndDocRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LaundrySupportViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LaundrySupportViewModel_Factory create(
      Provider<NewsAndDocRepository> repositoryProvider) {
    return new LaundrySupportViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static LaundrySupportViewModel newInstance(NewsAndDocRepository repository) {
    return new LaundrySupportViewModel(repository);
  }
}
