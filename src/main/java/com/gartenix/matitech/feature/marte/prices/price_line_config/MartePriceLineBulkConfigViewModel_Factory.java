/*
 * Builds MartePriceLineBulkConfigViewModel instances for Dagger from three providers: the
 * repository, the session utilities and the VmiLib library. The static create method is the only
 * way to obtain a factory because the constructor is private. Each get call resolves every
 * provider and passes the results to newInstance. newInstance can also be called directly with
 * ready dependencies.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MartePriceLineBulkConfigViewModel_Factory implements Factory<MartePriceLineBulkConfigViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MartePriceLineBulkConfigViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MartePriceLineBulkConfigViewModel get() {
    // Nothing is cached here, so every call asks all three providers again and returns a new
    // ViewModel; whether the dependencies are shared depends on how those providers are scoped.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MartePriceLineBulkConfigViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    return new MartePriceLineBulkConfigViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  /**
   * Constructor arguments keep the order repository, session utilities, library; a change to the
   * ViewModel constructor has to be mirrored here and in get.
   */
  public static MartePriceLineBulkConfigViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    return new MartePriceLineBulkConfigViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
