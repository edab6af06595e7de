/*
 * Builds OCSMovementListViewModel instances for Dagger from the shared OCSSupplyHandlingRepository
 * and OCSSupplyUtils bindings. create stores both providers. Each get call resolves them and
 * passes the results to newInstance, which invokes the constructor with the repository first.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.ocs_movements_list;

import com.gartenix.matitech.feature.ocs_supply_handling.OCSSupplyHandlingRepository;
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OCSMovementListViewModel_Factory implements Factory<OCSMovementListViewModel> {
  private final Provider<OCSSupplyHandlingRepository> repositoryProvider;

  private final Provider<OCSSupplyUtils> utilsProvider;

  private OCSMovementListViewModel_Factory(Provider<OCSSupplyHandlingRepository> repositoryProvider,
      Provider<OCSSupplyUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OCSMovementListViewModel get() {
    // The providers are queried afresh on each call. Whether this list view model shares a
    // repository with the other supply-handling view models depends on how that binding is scoped.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static OCSMovementListViewModel_Factory create(
      Provider<OCSSupplyHandlingRepository> repositoryProvider,
      Provider<OCSSupplyUtils> utilsProvider) {
    return new OCSMovementListViewModel_Factory(repositoryProvider, utilsProvider);
  }

  public static OCSMovementListViewModel newInstance(OCSSupplyHandlingRepository repository,
      OCSSupplyUtils utils) {
    return new OCSMovementListViewModel(repository, utils);
  }
}
