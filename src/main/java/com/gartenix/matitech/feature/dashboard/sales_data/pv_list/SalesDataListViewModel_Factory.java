/*
 * Builds SalesDataListViewModel instances for Dagger. create stores a repository provider and a
 * SalesDataUtils provider, and get reads one value from each and hands both to newInstance, which
 * calls the view model constructor.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list;

import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalesDataListViewModel_Factory implements Factory<SalesDataListViewModel> {
  private final Provider<SalesDataRepositoryImpl> repositoryProvider;

  private final Provider<SalesDataUtils> salesDataUtilsProvider;

  private SalesDataListViewModel_Factory(Provider<SalesDataRepositoryImpl> repositoryProvider,
      Provider<SalesDataUtils> salesDataUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.salesDataUtilsProvider = salesDataUtilsProvider;
  }

  @Override
  public SalesDataListViewModel get() {
    // Both providers are read on every call, repository first, so each get builds a new view
    // model.
    return newInstance(repositoryProvider.get(), salesDataUtilsProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static SalesDataListViewModel_Factory create(
      Provider<SalesDataRepositoryImpl> repositoryProvider,
      Provider<SalesDataUtils> salesDataUtilsProvider) {
    return new SalesDataListViewModel_Factory(repositoryProvider, salesDataUtilsProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without the
   * providers.
   */
  public static SalesDataListViewModel newInstance(SalesDataRepositoryImpl repository,
      SalesDataUtils salesDataUtils) {
    return new SalesDataListViewModel(repository, salesDataUtils);
  }
}
