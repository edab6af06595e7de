/*
 * Dagger factory that builds a LaundryDashboardViewModel from five dependencies: a
 * LaundryRepository, a HomeRepository, a DashboardItemUtils, a LaundryUtil and a SalesDataUtils.
 * create stores a provider for each. get resolves all five and passes them to newInstance, which
 * calls the constructor directly. Every get call produces a new view model. The HomeRepository
 * type is shared with the home feature's view model, but whether the same object reaches both
 * depends on the provider bound for it.
 */
package com.gartenix.matitech.feature.laundry.dashboard;

import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils;
import com.gartenix.matitech.feature.dashboard.utils.DashboardItemUtils;
import com.gartenix.matitech.feature.home.HomeRepository;
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil;
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaundryDashboardViewModel_Factory implements Factory<LaundryDashboardViewModel> {
  private final Provider<LaundryRepository> repositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<DashboardItemUtils> dashboardItemUtilsProvider;

  private final Provider<LaundryUtil> laundryUtilProvider;

  private final Provider<SalesDataUtils> salesDataUtilsProvider;

  /**
   * The constructor is private, so factories come only from create. It just stores the five
   * providers in final fields.
   */
  private LaundryDashboardViewModel_Factory(Provider<LaundryRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<DashboardItemUtils> dashboardItemUtilsProvider,
      Provider<LaundryUtil> laundryUtilProvider,
      Provider<SalesDataUtils> salesDataUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dashboardItemUtilsProvider = dashboardItemUtilsProvider;
    this.laundryUtilProvider = laundryUtilProvider;
    this.salesDataUtilsProvider = salesDataUtilsProvider;
  }

  @Override
  public LaundryDashboardViewModel get() {
    // Queries the providers in the constructor's parameter order each time. Because every
    // parameter type differs, a swapped argument is a compile error rather than a silent mix-up.
    return newInstance(repositoryProvider.get(), homeRepositoryProvider.get(), dashboardItemUtilsProvider.get(), laundryUtilProvider.get(), salesDataUtilsProvider.get());
  }

  /**
   * Takes providers instead of values, so no dependency is resolved until get runs.
   */
  public static LaundryDashboardViewModel_Factory create(
      Provider<LaundryRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<DashboardItemUtils> dashboardItemUtilsProvider,
      Provider<LaundryUtil> laundryUtilProvider,
      Provider<SalesDataUtils> salesDataUtilsProvider) {
    return new LaundryDashboardViewModel_Factory(repositoryProvider, homeRepositoryProvider, dashboardItemUtilsProvider, laundryUtilProvider, salesDataUtilsProvider);
  }

  /**
   * Static path that get uses and that callers may use with values they have already resolved. It
   * performs no checks and only calls the LaundryDashboardViewModel constructor with the arguments
   * in the same order.
   */
  public static LaundryDashboardViewModel newInstance(LaundryRepository repository,
      HomeRepository homeRepository, DashboardItemUtils dashboardItemUtils,
      LaundryUtil laundryUtil, SalesDataUtils salesDataUtils) {
    return new LaundryDashboardViewModel(repository, homeRepository, dashboardItemUtils, laundryUtil, salesDataUtils);
  }
}
