/*
 * Builds OCSSupplyHandlingViewModel instances for Dagger. create stores a repository provider and
 * a utils provider. Each get call resolves both providers and hands the results to newInstance,
 * which invokes the constructor with the repository first.
 */
package com.gartenix.matitech.feature.ocs_supply_handling;

import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OCSSupplyHandlingViewModel_Factory implements Factory<OCSSupplyHandlingViewModel> {
  private final Provider<OCSSupplyHandlingRepository> repositoryProvider;

  private final Provider<OCSSupplyUtils> utilsProvider;

  private OCSSupplyHandlingViewModel_Factory(
      Provider<OCSSupplyHandlingRepository> repositoryProvider,
      Provider<OCSSupplyUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OCSSupplyHandlingViewModel get() {
    // Both providers are asked on every call, so each view model receives whatever instances the
    // scopes of those bindings supply.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static OCSSupplyHandlingViewModel_Factory create(
      Provider<OCSSupplyHandlingRepository> repositoryProvider,
      Provider<OCSSupplyUtils> utilsProvider) {
    return new OCSSupplyHandlingViewModel_Factory(repositoryProvider, utilsProvider);
  }

  public static OCSSupplyHandlingViewModel newInstance(OCSSupplyHandlingRepository repository,
      OCSSupplyUtils utils) {
    return new OCSSupplyHandlingViewModel(repository, utils);
  }
}
