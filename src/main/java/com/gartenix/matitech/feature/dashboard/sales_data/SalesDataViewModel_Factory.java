/*
 * Builds SalesDataViewModel objects for Dagger from a DashboardRepository provider and a
 * SalesDataUtils provider. create stores both providers unresolved. Each get call reads them and
 * passes the values to newInstance, which calls the constructor, so each get returns a new view
 * model.
 */
package com.gartenix.matitech.feature.dashboard.sales_data;

import com.gartenix.matitech.feature.dashboard.DashboardRepository;
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalesDataViewModel_Factory implements Factory<SalesDataViewModel> {
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SalesDataUtils> salesDataUtilsProvider;

  private SalesDataViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SalesDataUtils> salesDataUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.salesDataUtilsProvider = salesDataUtilsProvider;
  }

  @Override
  public SalesDataViewModel get() {
    // The repository is read before the utils, matching the constructor's parameter order; each
    // provider is read once per call.
    return newInstance(repositoryProvider.get(), salesDataUtilsProvider.get());
  }

  public static SalesDataViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SalesDataUtils> salesDataUtilsProvider) {
    return new SalesDataViewModel_Factory(repositoryProvider, salesDataUtilsProvider);
  }

  /**
   * This static path skips providers, for callers that already hold both dependencies.
   */
  public static SalesDataViewModel newInstance(DashboardRepository repository,
      SalesDataUtils salesDataUtils) {
    return new SalesDataViewModel(repository, salesDataUtils);
  }
}
