/*
 * Builds RefillDetailViewModel objects for Dagger. On each get() it asks the stored provider for a
 * RefillRepository and passes it to the view model constructor through newInstance().
 */
package com.gartenix.matitech.feature.refill.detail;

import com.gartenix.matitech.feature.refill.RefillRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefillDetailViewModel_Factory implements Factory<RefillDetailViewModel> {
  private final Provider<RefillRepository> repositoryProvider;

  private RefillDetailViewModel_Factory(Provider<RefillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefillDetailViewModel get() {
    // The provider is queried on every call, so whether view models share one repository depends
    // only on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static RefillDetailViewModel_Factory create(
      Provider<RefillRepository> repositoryProvider) {
    return new RefillDetailViewModel_Factory(repositoryProvider);
  }

  public static RefillDetailViewModel newInstance(RefillRepository repository) {
    return new RefillDetailViewModel(repository);
  }
}
