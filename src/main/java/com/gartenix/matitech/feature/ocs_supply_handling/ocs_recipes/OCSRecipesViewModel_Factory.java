/*
 * Builds OCSRecipesViewModel instances for Dagger. Each get() takes a repository and a utils
 * object from their providers and passes them to the constructor through newInstance. The
 * constructor is private, so create() is the way to obtain a factory.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.ocs_recipes;

import com.gartenix.matitech.feature.ocs_supply_handling.OCSSupplyHandlingRepository;
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OCSRecipesViewModel_Factory implements Factory<OCSRecipesViewModel> {
  private final Provider<OCSSupplyHandlingRepository> repositoryProvider;

  private final Provider<OCSSupplyUtils> utilsProvider;

  private OCSRecipesViewModel_Factory(Provider<OCSSupplyHandlingRepository> repositoryProvider,
      Provider<OCSSupplyUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OCSRecipesViewModel get() {
    // Both providers are read on every call, so each get() returns a new view model. Whether the
    // dependencies are shared depends on how the providers themselves are scoped.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static OCSRecipesViewModel_Factory create(
      Provider<OCSSupplyHandlingRepository> repositoryProvider,
      Provider<OCSSupplyUtils> utilsProvider) {
    return new OCSRecipesViewModel_Factory(repositoryProvider, utilsProvider);
  }

  public static OCSRecipesViewModel newInstance(OCSSupplyHandlingRepository repository,
      OCSSupplyUtils utils) {
    return new OCSRecipesViewModel(repository, utils);
  }
}
