/*
 * Builds MarteCarWashViewModel for Dagger. The three providers are stored once, at construction.
 * Each get() resolves them and passes the results to newInstance.
 */
package com.gartenix.matitech.feature.marte.not_vending.car_wash;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteCarWashViewModel_Factory implements Factory<MarteCarWashViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  /**
   * Private so that instances come only from create(), which Dagger's component calls with
   * providers it has already wired.
   */
  private MarteCarWashViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider,
      Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteCarWashViewModel get() {
    // The providers are resolved left to right: repository, session utils, then VmiLib. Each call
    // to newInstance runs the constructor, so every get() returns a new view model, while the
    // dependencies it receives depend on how those are scoped.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteCarWashViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider,
      Provider<VmiLib> vmiLibProvider) {
    return new MarteCarWashViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  /**
   * Static so that callers holding already-resolved dependencies can build the view model without
   * any providers.
   */
  public static MarteCarWashViewModel newInstance(MarteConnectionRepository marteConnectionRepository,
      MarteSessionUtils marteSessionUtils, VmiLib vmiLib) {
    return new MarteCarWashViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
