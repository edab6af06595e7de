/*
 * Dagger factory for TransactionListViewModel, which takes the same two dependency types as the
 * sales data list: SalesDataRepositoryImpl from the parent package and SalesDataUtils. create
 * stores both providers, and get reads each one and passes them to newInstance, which calls the
 * constructor.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list;

import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.SalesDataRepositoryImpl;
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionListViewModel_Factory implements Factory<TransactionListViewModel> {
  private final Provider<SalesDataRepositoryImpl> repositoryProvider;

  private final Provider<SalesDataUtils> salesDataUtilsProvider;

  private TransactionListViewModel_Factory(Provider<SalesDataRepositoryImpl> repositoryProvider,
      Provider<SalesDataUtils> salesDataUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.salesDataUtilsProvider = salesDataUtilsProvider;
  }

  @Override
  public TransactionListViewModel get() {
    // Both providers are read on every call, repository first, and each call builds a new view
    // model.
    return newInstance(repositoryProvider.get(), salesDataUtilsProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static TransactionListViewModel_Factory create(
      Provider<SalesDataRepositoryImpl> repositoryProvider,
      Provider<SalesDataUtils> salesDataUtilsProvider) {
    return new TransactionListViewModel_Factory(repositoryProvider, salesDataUtilsProvider);
  }

  /**
   * Static, so already resolved dependencies can be passed straight to the constructor.
   */
  public static TransactionListViewModel newInstance(SalesDataRepositoryImpl repository,
      SalesDataUtils salesDataUtils) {
    return new TransactionListViewModel(repository, salesDataUtils);
  }
}
