/*
 * Builds OCSSupplyHandlingEditViewModel instances for Dagger. create stores a utils provider and a
 * repository provider. Each get call resolves both providers and passes the results to
 * newInstance, which invokes the constructor with utils first.
 */
package com.gartenix.matitech.feature.ocs_supply_handling;

import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OCSSupplyHandlingEditViewModel_Factory implements Factory<OCSSupplyHandlingEditViewModel> {
  private final Provider<OCSSupplyUtils> utilsProvider;

  private final Provider<OCSSupplyHandlingRepository> repositoryProvider;

  private OCSSupplyHandlingEditViewModel_Factory(Provider<OCSSupplyUtils> utilsProvider,
      Provider<OCSSupplyHandlingRepository> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OCSSupplyHandlingEditViewModel get() {
    // Both providers are queried on every call, in the order utils then repository. The scope of
    // each binding therefore decides whether view models share those instances.
    return newInstance(utilsProvider.get(), repositoryProvider.get());
  }

  public static OCSSupplyHandlingEditViewModel_Factory create(
      Provider<OCSSupplyUtils> utilsProvider, Provider<OCSSupplyHandlingRepository> repositoryProvider) {
    return new OCSSupplyHandlingEditViewModel_Factory(utilsProvider, repositoryProvider);
  }

  /**
   * Callers can build the view model directly with this method, without going through providers.
   */
  public static OCSSupplyHandlingEditViewModel newInstance(OCSSupplyUtils utils,
      OCSSupplyHandlingRepository repository) {
    return new OCSSupplyHandlingEditViewModel(utils, repository);
  }
}
