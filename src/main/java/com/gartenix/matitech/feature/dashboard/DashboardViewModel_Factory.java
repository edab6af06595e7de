/*
 * Builds DashboardViewModel objects for Dagger from seven dependency providers. create only stores
 * the providers and resolves nothing. Each get call asks every provider for a value, in
 * constructor argument order, and hands the results to newInstance, which calls the
 * DashboardViewModel constructor directly. Each get therefore yields a new view model. Whether the
 * dependencies inside it are shared between view models depends on the providers passed to create.
 */
package com.gartenix.matitech.feature.dashboard;

import com.gartenix.matitech.feature.dashboard.utils.DashboardItemUtils;
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils;
import com.gartenix.matitech.feature.home.HomeRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils;
import com.gartenix.matitech.managers.NfcManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * The class holds providers rather than values, so nothing is resolved until get runs; all seven
   * final fields are set once by the constructor.
   */
  private final Provider<NfcManager> nfcManagerProvider;

  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<DashboardItemUtils> dashboardItemUtilsProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SalePointItemUtils> salePointItemUtilsProvider;

  private final Provider<OCSSupplyUtils> ocsUtilsProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  /**
   * The constructor is private, so instances come only from create; its parameter order matches
   * create and newInstance.
   */
  private DashboardViewModel_Factory(Provider<NfcManager> nfcManagerProvider,
      Provider<DashboardRepository> repositoryProvider,
      Provider<DashboardItemUtils> dashboardItemUtilsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SalePointItemUtils> salePointItemUtilsProvider,
      Provider<OCSSupplyUtils> ocsUtilsProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider) {
    this.nfcManagerProvider = nfcManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.dashboardItemUtilsProvider = dashboardItemUtilsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.salePointItemUtilsProvider = salePointItemUtilsProvider;
    this.ocsUtilsProvider = ocsUtilsProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each provider is read exactly once per call, in the order of the DashboardViewModel
    // constructor parameters. All seven types differ, so misordering them fails to compile rather
    // than silently swapping arguments.
    return newInstance(nfcManagerProvider.get(), repositoryProvider.get(), dashboardItemUtilsProvider.get(), homeRepositoryProvider.get(), salePointItemUtilsProvider.get(), ocsUtilsProvider.get(), marteSessionUtilsProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<NfcManager> nfcManagerProvider,
      Provider<DashboardRepository> repositoryProvider,
      Provider<DashboardItemUtils> dashboardItemUtilsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SalePointItemUtils> salePointItemUtilsProvider,
      Provider<OCSSupplyUtils> ocsUtilsProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider) {
    return new DashboardViewModel_Factory(nfcManagerProvider, repositoryProvider, dashboardItemUtilsProvider, homeRepositoryProvider, salePointItemUtilsProvider, ocsUtilsProvider, marteSessionUtilsProvider);
  }

  /**
   * This static path skips providers entirely, for callers that already hold all seven
   * dependencies.
   */
  public static DashboardViewModel newInstance(NfcManager nfcManager,
      DashboardRepository repository, DashboardItemUtils dashboardItemUtils,
      HomeRepository homeRepository, SalePointItemUtils salePointItemUtils, OCSSupplyUtils ocsUtils,
      MarteSessionUtils marteSessionUtils) {
    return new DashboardViewModel(nfcManager, repository, dashboardItemUtils, homeRepository, salePointItemUtils, ocsUtils, marteSessionUtils);
  }
}
