/*
 * Builds LaundryCashierDeskViewModel instances for Dagger from three providers: LaundryUtil,
 * SendCommandRepository and SalesDataUtils. create() wraps the providers, and get() resolves each
 * one and passes the results to newInstance, which calls the constructor.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.cashier;

import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils;
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil;
import com.gartenix.matitech.feature.send_command.SendCommandRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The providers are stored unresolved, so every dependency is looked up again on each get() call.
 */
public final class LaundryCashierDeskViewModel_Factory implements Factory<LaundryCashierDeskViewModel> {
  private final Provider<LaundryUtil> laundryUtilProvider;

  private final Provider<SendCommandRepository> sendCommandRepositoryProvider;

  private final Provider<SalesDataUtils> salesDataUtilsProvider;

  private LaundryCashierDeskViewModel_Factory(Provider<LaundryUtil> laundryUtilProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider,
      Provider<SalesDataUtils> salesDataUtilsProvider) {
    this.laundryUtilProvider = laundryUtilProvider;
    this.sendCommandRepositoryProvider = sendCommandRepositoryProvider;
    this.salesDataUtilsProvider = salesDataUtilsProvider;
  }

  @Override
  public LaundryCashierDeskViewModel get() {
    // Whether repeated calls share dependency objects depends on how each provider is scoped, not
    // on this factory.
    return newInstance(laundryUtilProvider.get(), sendCommandRepositoryProvider.get(), salesDataUtilsProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static LaundryCashierDeskViewModel_Factory create(
      Provider<LaundryUtil> laundryUtilProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider,
      Provider<SalesDataUtils> salesDataUtilsProvider) {
    return new LaundryCashierDeskViewModel_Factory(laundryUtilProvider, sendCommandRepositoryProvider, salesDataUtilsProvider);
  }

  /**
   * This static entry point lets callers that already hold resolved dependencies build the
   * ViewModel without providers. The argument order must match the ViewModel constructor.
   */
  public static LaundryCashierDeskViewModel newInstance(LaundryUtil laundryUtil,
      SendCommandRepository sendCommandRepository, SalesDataUtils salesDataUtils) {
    return new LaundryCashierDeskViewModel(laundryUtil, sendCommandRepository, salesDataUtils);
  }
}
