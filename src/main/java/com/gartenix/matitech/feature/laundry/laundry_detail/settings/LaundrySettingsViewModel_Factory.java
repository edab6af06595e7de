/*
 * Builds LaundrySettingsViewModel instances from two providers. create stores the repository and
 * util providers, and each get call asks both providers for a value and passes the pair to
 * newInstance, which calls the constructor.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.settings;

import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil;
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaundrySettingsViewModel_Factory implements Factory<LaundrySettingsViewModel> {
  /**
   * Read again on every get, so the factory keeps no view model of its own.
   */
  private final Provider<LaundryRepository> repositoryProvider;

  private final Provider<LaundryUtil> laundryUtilProvider;

  private LaundrySettingsViewModel_Factory(Provider<LaundryRepository> repositoryProvider,
      Provider<LaundryUtil> laundryUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.laundryUtilProvider = laundryUtilProvider;
  }

  @Override
  public LaundrySettingsViewModel get() {
    // Each call builds a new view model from whatever instances the two providers return at that
    // moment.
    return newInstance(repositoryProvider.get(), laundryUtilProvider.get());
  }

  public static LaundrySettingsViewModel_Factory create(
      Provider<LaundryRepository> repositoryProvider, Provider<LaundryUtil> laundryUtilProvider) {
    return new LaundrySettingsViewModel_Factory(repositoryProvider, laundryUtilProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * the providers.
   */
  public static LaundrySettingsViewModel newInstance(LaundryRepository repository,
      LaundryUtil laundryUtil) {
    return new LaundrySettingsViewModel(repository, laundryUtil);
  }
}
