/*
 * Builds TransferProgressViewModel objects for Dagger from a stored TransferRepository provider.
 * create wraps a provider in a new factory, and newInstance is the single constructor call, shared
 * by get and by direct callers.
 */
package com.gartenix.matitech.feature.transfer.progress;

import com.gartenix.matitech.feature.transfer.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferProgressViewModel_Factory implements Factory<TransferProgressViewModel> {
  private final Provider<TransferRepository> repositoryProvider;

  private TransferProgressViewModel_Factory(Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferProgressViewModel get() {
    // Asks the provider for a repository on every call, so each view model gets whatever that
    // provider hands out at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static TransferProgressViewModel_Factory create(
      Provider<TransferRepository> repositoryProvider) {
    return new TransferProgressViewModel_Factory(repositoryProvider);
  }

  public static TransferProgressViewModel newInstance(TransferRepository repository) {
    return new TransferProgressViewModel(repository);
  }
}
