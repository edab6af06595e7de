/*
 * Builds LaundryAlarmsViewModel for Dagger. create stores a provider for LaundryRepository. Each
 * get call then takes a repository from that provider and passes it to newInstance, which calls
 * the constructor.
 */
package com.gartenix.matitech.feature.laundry.functionality;

import com.gartenix.matitech.feature.laundry.repository.LaundryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaundryAlarmsViewModel_Factory implements Factory<LaundryAlarmsViewModel> {
  private final Provider<LaundryRepository> repositoryProvider;

  private LaundryAlarmsViewModel_Factory(Provider<LaundryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LaundryAlarmsViewModel get() {
    // Each call builds a new view model. Whether the repository instance is shared between calls
    // depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static LaundryAlarmsViewModel_Factory create(Provider<LaundryRepository> repositoryProvider) {
    return new LaundryAlarmsViewModel_Factory(repositoryProvider);
  }

  public static LaundryAlarmsViewModel newInstance(LaundryRepository repository) {
    return new LaundryAlarmsViewModel(repository);
  }
}
