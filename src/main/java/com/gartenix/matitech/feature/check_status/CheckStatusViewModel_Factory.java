/*
 * Creates a CheckStatusViewModel by pulling a repository from the stored provider on each get call
 * and passing it to the constructor.
 */
package com.gartenix.matitech.feature.check_status;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckStatusViewModel_Factory implements Factory<CheckStatusViewModel> {
  private final Provider<CheckStatusRepository> repositoryProvider;

  private CheckStatusViewModel_Factory(Provider<CheckStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckStatusViewModel get() {
    // The provider is queried anew on every call, so whether view models share a repository
    // depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static CheckStatusViewModel_Factory create(
      Provider<CheckStatusRepository> repositoryProvider) {
    return new CheckStatusViewModel_Factory(repositoryProvider);
  }

  public static CheckStatusViewModel newInstance(CheckStatusRepository repository) {
    return new CheckStatusViewModel(repository);
  }
}
