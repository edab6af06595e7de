/*
 * Builds LaundryPriceConfigViewModel instances for Dagger. get pulls a LaundryUtil and then a
 * LaundryRepository from the stored providers, and newInstance passes them in that order to the
 * view model's constructor. The constructor is private, so the factory is only obtained through
 * create.
 */
package com.gartenix.matitech.feature.laundry.price_config;

import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil;
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaundryPriceConfigViewModel_Factory implements Factory<LaundryPriceConfigViewModel> {
  private final Provider<LaundryUtil> laundryUtilProvider;

  private final Provider<LaundryRepository> repositoryProvider;

  private LaundryPriceConfigViewModel_Factory(Provider<LaundryUtil> laundryUtilProvider,
      Provider<LaundryRepository> repositoryProvider) {
    this.laundryUtilProvider = laundryUtilProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LaundryPriceConfigViewModel get() {
    // The providers are asked again on each call. Any sharing of the utility or repository comes
    // from their own bindings, not from this factory.
    return newInstance(laundryUtilProvider.get(), repositoryProvider.get());
  }

  public static LaundryPriceConfigViewModel_Factory create(
      Provider<LaundryUtil> laundryUtilProvider, Provider<LaundryRepository> repositoryProvider) {
    return new LaundryPriceConfigViewModel_Factory(laundryUtilProvider, repositoryProvider);
  }

  public static LaundryPriceConfigViewModel newInstance(LaundryUtil laundryUtil,
      LaundryRepository repository) {
    return new LaundryPriceConfigViewModel(laundryUtil, repository);
  }
}
