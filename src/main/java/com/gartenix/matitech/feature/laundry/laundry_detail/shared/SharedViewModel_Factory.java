/*
 * Builds SharedViewModel instances from a repository provider and a util provider. create stores
 * both, and each get call reads one value from each provider and hands them to newInstance, which
 * runs the constructor.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.shared;

import com.gartenix.matitech.feature.laundry.repository.LaundryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<LaundryRepository> repositoryProvider;

  private final Provider<LaundryUtil> utilsProvider;

  private SharedViewModel_Factory(Provider<LaundryRepository> repositoryProvider,
      Provider<LaundryUtil> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SharedViewModel get() {
    // A fresh view model is built per call; any sharing comes from the scope of whoever calls get.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static SharedViewModel_Factory create(Provider<LaundryRepository> repositoryProvider,
      Provider<LaundryUtil> utilsProvider) {
    return new SharedViewModel_Factory(repositoryProvider, utilsProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static SharedViewModel newInstance(LaundryRepository repository, LaundryUtil utils) {
    return new SharedViewModel(repository, utils);
  }
}
