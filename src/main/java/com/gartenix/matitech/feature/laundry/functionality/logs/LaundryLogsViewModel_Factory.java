/*
 * Builds LaundryLogsViewModel from two dependencies. create stores one provider for
 * LaundryRepository and one for LaundryUtil. Each get call asks both providers for a value and
 * hands them to newInstance, which passes them to the constructor in the same order.
 */
package com.gartenix.matitech.feature.laundry.functionality.logs;

import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil;
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaundryLogsViewModel_Factory implements Factory<LaundryLogsViewModel> {
  private final Provider<LaundryRepository> repositoryProvider;

  private final Provider<LaundryUtil> utilProvider;

  private LaundryLogsViewModel_Factory(Provider<LaundryRepository> repositoryProvider,
      Provider<LaundryUtil> utilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public LaundryLogsViewModel get() {
    // The repository is requested before the util, and a fresh view model is built on each call.
    return newInstance(repositoryProvider.get(), utilProvider.get());
  }

  public static LaundryLogsViewModel_Factory create(Provider<LaundryRepository> repositoryProvider,
      Provider<LaundryUtil> utilProvider) {
    return new LaundryLogsViewModel_Factory(repositoryProvider, utilProvider);
  }

  public static LaundryLogsViewModel newInstance(LaundryRepository repository, LaundryUtil util) {
    return new LaundryLogsViewModel(repository, util);
  }
}
