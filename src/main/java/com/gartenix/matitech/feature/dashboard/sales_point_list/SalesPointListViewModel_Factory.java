/*
 * Dagger factory for SalesPointListViewModel, which needs seven dependencies: a dashboard
 * repository, two item utilities, OCS supply utilities, Marte session utilities, a Marte
 * connection repository and a send command repository. create stores one provider for each
 * dependency. get resolves all seven and hands them to newInstance, which forwards them to the
 * view model constructor in the same order.
 */
package com.gartenix.matitech.feature.dashboard.sales_point_list;

import com.gartenix.matitech.feature.dashboard.DashboardRepository;
import com.gartenix.matitech.feature.dashboard.utils.DashboardItemUtils;
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils;
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils;
import com.gartenix.matitech.feature.send_command.SendCommandRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalesPointListViewModel_Factory implements Factory<SalesPointListViewModel> {
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SalePointItemUtils> salePointItemUtilsProvider;

  /**
   * This field is named dashBoardUtilsProvider, but it feeds newInstance's third parameter,
   * dashboardItemUtils, of type DashboardItemUtils.
   */
  private final Provider<DashboardItemUtils> dashBoardUtilsProvider;

  private final Provider<OCSSupplyUtils> ocsUtilsProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<SendCommandRepository> sendCommandRepositoryProvider;

  /**
   * All seven parameter types are distinct, so the compiler rejects a provider passed in the wrong
   * position. To add a dependency, add it to the fields, this constructor, create, get and
   * newInstance together.
   */
  private SalesPointListViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SalePointItemUtils> salePointItemUtilsProvider,
      Provider<DashboardItemUtils> dashBoardUtilsProvider,
      Provider<OCSSupplyUtils> ocsUtilsProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider,
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.salePointItemUtilsProvider = salePointItemUtilsProvider;
    this.dashBoardUtilsProvider = dashBoardUtilsProvider;
    this.ocsUtilsProvider = ocsUtilsProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.sendCommandRepositoryProvider = sendCommandRepositoryProvider;
  }

  @Override
  public SalesPointListViewModel get() {
    // All seven providers are read on every call, in constructor order. If any provider throws,
    // the call stops before the view model is built; otherwise each get builds a new view model.
    return newInstance(repositoryProvider.get(), salePointItemUtilsProvider.get(), dashBoardUtilsProvider.get(), ocsUtilsProvider.get(), marteSessionUtilsProvider.get(), marteConnectionRepositoryProvider.get(), sendCommandRepositoryProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static SalesPointListViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SalePointItemUtils> salePointItemUtilsProvider,
      Provider<DashboardItemUtils> dashBoardUtilsProvider,
      Provider<OCSSupplyUtils> ocsUtilsProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider,
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider) {
    return new SalesPointListViewModel_Factory(repositoryProvider, salePointItemUtilsProvider, dashBoardUtilsProvider, ocsUtilsProvider, marteSessionUtilsProvider, marteConnectionRepositoryProvider, sendCommandRepositoryProvider);
  }

  /**
   * Static, so already resolved dependencies can build the view model without going through the
   * providers.
   */
  public static SalesPointListViewModel newInstance(DashboardRepository repository,
      SalePointItemUtils salePointItemUtils, DashboardItemUtils dashboardItemUtils,
      OCSSupplyUtils ocsUtils, MarteSessionUtils marteSessionUtils,
      MarteConnectionRepository marteConnectionRepository,
      SendCommandRepository sendCommandRepository) {
    return new SalesPointListViewModel(repository, salePointItemUtils, dashboardItemUtils, ocsUtils, marteSessionUtils, marteConnectionRepository, sendCommandRepository);
  }
}
