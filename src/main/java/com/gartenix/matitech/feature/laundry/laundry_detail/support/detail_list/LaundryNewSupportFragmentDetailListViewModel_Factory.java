/*
 * Builds LaundryNewSupportFragmentDetailListViewModel instances for Dagger. get takes a
 * LaundryRepository from the stored provider and passes it to newInstance, which calls the view
 * model's constructor. The constructor is private, so callers must go through create.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail_list;

import com.gartenix.matitech.feature.laundry.repository.LaundryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaundryNewSupportFragmentDetailListViewModel_Factory implements Factory<LaundryNewSupportFragmentDetailListViewModel> {
  private final Provider<LaundryRepository> repositoryProvider;

  private LaundryNewSupportFragmentDetailListViewModel_Factory(
      Provider<LaundryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LaundryNewSupportFragmentDetailListViewModel get() {
    // The provider is asked again on every call. Whether each view model gets the same repository
    // depends on that binding, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static LaundryNewSupportFragmentDetailListViewModel_Factory create(
      Provider<LaundryRepository> repositoryProvider) {
    return new LaundryNewSupportFragmentDetailListViewModel_Factory(repositoryProvider);
  }

  public static LaundryNewSupportFragmentDetailListViewModel newInstance(
      LaundryRepository repository) {
    return new LaundryNewSupportFragmentDetailListViewModel(repository);
  }
}
