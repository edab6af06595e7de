/*
 * Dagger factory that builds a HomeViewModel from eight dependencies: an NfcManager, a
 * BiometricAuthManager, a HomeRepository, a SendCommandRepository, a MarteConnectionRepository and
 * three helper objects for sale points, OCS supply and Marte sessions. create keeps one provider
 * per dependency. Each get call asks every provider for a value and hands the values to
 * newInstance, which runs the constructor. The factory holds no state beyond those providers, so
 * any sharing of dependencies between view models comes from how the providers were built.
 */
package com.gartenix.matitech.feature.home;

import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils;
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils;
import com.gartenix.matitech.feature.send_command.SendCommandRepository;
import com.gartenix.matitech.managers.BiometricAuthManager;
import com.gartenix.matitech.managers.NfcManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<NfcManager> nfcManagerProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<SalePointItemUtils> salePointItemUtilsProvider;

  private final Provider<OCSSupplyUtils> ocsUtilsProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<SendCommandRepository> sendCommandRepositoryProvider;

  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  /**
   * The constructor is private, so instances come only through create. The eight final fields are
   * set once here and never changed.
   */
  private HomeViewModel_Factory(Provider<NfcManager> nfcManagerProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<HomeRepository> repositoryProvider,
      Provider<SalePointItemUtils> salePointItemUtilsProvider,
      Provider<OCSSupplyUtils> ocsUtilsProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider,
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider) {
    this.nfcManagerProvider = nfcManagerProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.salePointItemUtilsProvider = salePointItemUtilsProvider;
    this.ocsUtilsProvider = ocsUtilsProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.sendCommandRepositoryProvider = sendCommandRepositoryProvider;
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolves all eight providers in parameter order on every call, and a failure in any one of
    // them means no view model is returned. Each parameter has a distinct type, so a misordered
    // argument fails to compile instead of silently swapping two dependencies.
    return newInstance(nfcManagerProvider.get(), biometricAuthManagerProvider.get(), repositoryProvider.get(), salePointItemUtilsProvider.get(), ocsUtilsProvider.get(), marteSessionUtilsProvider.get(), sendCommandRepositoryProvider.get(), marteConnectionRepositoryProvider.get());
  }

  /**
   * Takes providers rather than values, so each dependency is resolved at every get call and not
   * when the factory is made.
   */
  public static HomeViewModel_Factory create(Provider<NfcManager> nfcManagerProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<HomeRepository> repositoryProvider,
      Provider<SalePointItemUtils> salePointItemUtilsProvider,
      Provider<OCSSupplyUtils> ocsUtilsProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider,
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider) {
    return new HomeViewModel_Factory(nfcManagerProvider, biometricAuthManagerProvider, repositoryProvider, salePointItemUtilsProvider, ocsUtilsProvider, marteSessionUtilsProvider, sendCommandRepositoryProvider, marteConnectionRepositoryProvider);
  }

  /**
   * Static path that get uses and that callers may use with values they have already resolved. It
   * only calls the HomeViewModel constructor with the arguments in the same order.
   */
  public static HomeViewModel newInstance(NfcManager nfcManager,
      BiometricAuthManager biometricAuthManager, HomeRepository repository,
      SalePointItemUtils salePointItemUtils, OCSSupplyUtils ocsUtils,
      MarteSessionUtils marteSessionUtils, SendCommandRepository sendCommandRepository,
      MarteConnectionRepository marteConnectionRepository) {
    return new HomeViewModel(nfcManager, biometricAuthManager, repository, salePointItemUtils, ocsUtils, marteSessionUtils, sendCommandRepository, marteConnectionRepository);
  }
}
