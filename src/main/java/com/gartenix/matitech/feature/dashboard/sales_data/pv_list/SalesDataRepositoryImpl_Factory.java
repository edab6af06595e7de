/*
 * Dagger factory for SalesDataRepositoryImpl. create keeps a SalesDataUtils provider, and get
 * reads from it and passes the result to newInstance, which calls the repository constructor.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list;

import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalesDataRepositoryImpl_Factory implements Factory<SalesDataRepositoryImpl> {
  private final Provider<SalesDataUtils> salesDataUtilsProvider;

  private SalesDataRepositoryImpl_Factory(Provider<SalesDataUtils> salesDataUtilsProvider) {
    this.salesDataUtilsProvider = salesDataUtilsProvider;
  }

  @Override
  public SalesDataRepositoryImpl get() {
    // The provider is read on each call, and newInstance always uses new, so every get returns a
    // separate repository.
    return newInstance(salesDataUtilsProvider.get());
  }

  public static SalesDataRepositoryImpl_Factory create(
      Provider<SalesDataUtils> salesDataUtilsProvider) {
    return new SalesDataRepositoryImpl_Factory(salesDataUtilsProvider);
  }

  /**
   * Static, so a caller that already has a SalesDataUtils can build the repository directly.
   */
  public static SalesDataRepositoryImpl newInstance(SalesDataUtils salesDataUtils) {
    return new SalesDataRepositoryImpl(salesDataUtils);
  }
}
