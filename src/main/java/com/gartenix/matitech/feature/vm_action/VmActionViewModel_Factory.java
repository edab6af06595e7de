/*
 * Builds VmActionViewModel instances for dependency injection from five providers: the repository,
 * session price line items, the send-command repository, sale point item utilities and OCS supply
 * utilities. create stores the providers. get pulls one value from each provider at call time and
 * passes them, in constructor order, to newInstance, which calls the view model constructor
 * directly. Whether the dependencies are shared or fresh depends on each provider's own scoping,
 * not on this factory.
 */
package com.gartenix.matitech.feature.vm_action;

import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils;
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils;
import com.gartenix.matitech.feature.selection_price.models.SessionPriceLineItems;
import com.gartenix.matitech.feature.send_command.SendCommandRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VmActionViewModel_Factory implements Factory<VmActionViewModel> {
  private final Provider<VmActionRepository> repositoryProvider;

  private final Provider<SessionPriceLineItems> sessionPriceLineProvider;

  private final Provider<SendCommandRepository> sendCommandRepositoryProvider;

  private final Provider<SalePointItemUtils> salePointItemUtilsProvider;

  private final Provider<OCSSupplyUtils> ocsUtilsProvider;

  /**
   * Private, so instances come only through create. The five providers are kept as given, with no
   * null checks.
   */
  private VmActionViewModel_Factory(Provider<VmActionRepository> repositoryProvider,
      Provider<SessionPriceLineItems> sessionPriceLineProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider,
      Provider<SalePointItemUtils> salePointItemUtilsProvider,
      Provider<OCSSupplyUtils> ocsUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionPriceLineProvider = sessionPriceLineProvider;
    this.sendCommandRepositoryProvider = sendCommandRepositoryProvider;
    this.salePointItemUtilsProvider = salePointItemUtilsProvider;
    this.ocsUtilsProvider = ocsUtilsProvider;
  }

  @Override
  public VmActionViewModel get() {
    // Each call asks every provider again, so a new view model is built per call. The argument
    // order here must match the VmActionViewModel constructor, or values would land in the wrong
    // parameters.
    return newInstance(repositoryProvider.get(), sessionPriceLineProvider.get(), sendCommandRepositoryProvider.get(), salePointItemUtilsProvider.get(), ocsUtilsProvider.get());
  }

  public static VmActionViewModel_Factory create(Provider<VmActionRepository> repositoryProvider,
      Provider<SessionPriceLineItems> sessionPriceLineProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider,
      Provider<SalePointItemUtils> salePointItemUtilsProvider,
      Provider<OCSSupplyUtils> ocsUtilsProvider) {
    return new VmActionViewModel_Factory(repositoryProvider, sessionPriceLineProvider, sendCommandRepositoryProvider, salePointItemUtilsProvider, ocsUtilsProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model without any
   * providers.
   */
  public static VmActionViewModel newInstance(VmActionRepository repository,
      SessionPriceLineItems sessionPriceLineItems, SendCommandRepository sendCommandRepository,
      SalePointItemUtils salePointItemUtils, OCSSupplyUtils ocsUtils) {
    return new VmActionViewModel(repository, sessionPriceLineItems, sendCommandRepository, salePointItemUtils, ocsUtils);
  }
}
