/*
 * Builds RefilledDetailViewModel objects for Dagger. Each get() fetches a RefilledDetailRepository
 * from the stored provider and passes it to the view model constructor through newInstance().
 */
package com.gartenix.matitech.feature.refill.fridge.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefilledDetailViewModel_Factory implements Factory<RefilledDetailViewModel> {
  private final Provider<RefilledDetailRepository> repositoryProvider;

  private RefilledDetailViewModel_Factory(Provider<RefilledDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefilledDetailViewModel get() {
    // The provider is asked again on every call, so sharing a repository depends on the provider's
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static RefilledDetailViewModel_Factory create(
      Provider<RefilledDetailRepository> repositoryProvider) {
    return new RefilledDetailViewModel_Factory(repositoryProvider);
  }

  public static RefilledDetailViewModel newInstance(RefilledDetailRepository repository) {
    return new RefilledDetailViewModel(repository);
  }
}
