/*
 * Builds RefilledListViewModel for Dagger from a provider of RefilledListRepository.
 */
package com.gartenix.matitech.feature.refill.fridge.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefilledListViewModel_Factory implements Factory<RefilledListViewModel> {
  private final Provider<RefilledListRepository> repositoryProvider;

  private RefilledListViewModel_Factory(Provider<RefilledListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefilledListViewModel get() {
    // The repository provider is queried on each call, so that provider's scoping decides whether
    // view models share a repository. Each call constructs a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static RefilledListViewModel_Factory create(
      Provider<RefilledListRepository> repositoryProvider) {
    return new RefilledListViewModel_Factory(repositoryProvider);
  }

  public static RefilledListViewModel newInstance(RefilledListRepository repository) {
    return new RefilledListViewModel(repository);
  }
}
