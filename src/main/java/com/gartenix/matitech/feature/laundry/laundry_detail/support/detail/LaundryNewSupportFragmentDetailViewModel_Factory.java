/*
 * Builds LaundryNewSupportFragmentDetailViewModel instances from a single repository provider.
 * create stores the provider, and each get call reads one repository from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail;

import com.gartenix.matitech.feature.laundry.repository.LaundryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaundryNewSupportFragmentDetailViewModel_Factory implements Factory<LaundryNewSupportFragmentDetailViewModel> {
  private final Provider<LaundryRepository> repositoryProvider;

  private LaundryNewSupportFragmentDetailViewModel_Factory(
      Provider<LaundryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LaundryNewSupportFragmentDetailViewModel get() {
    // Each call yields a new view model around whatever repository the provider returns then.
    return newInstance(repositoryProvider.get());
  }

  public static LaundryNewSupportFragmentDetailViewModel_Factory create(
      Provider<LaundryRepository> repositoryProvider) {
    return new LaundryNewSupportFragmentDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static LaundryNewSupportFragmentDetailViewModel newInstance(
      LaundryRepository repository) {
    return new LaundryNewSupportFragmentDetailViewModel(repository);
  }
}
