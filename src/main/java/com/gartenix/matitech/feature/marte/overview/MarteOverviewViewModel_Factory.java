/*
 * Builds MarteOverviewViewModel instances for Dagger from four dependency providers. The
 * constructor is private, so the providers are captured only through create. get then pulls one
 * value from each provider in constructor order and passes them to newInstance, which calls the
 * view model constructor. newInstance can also be called directly with ready-made dependencies,
 * which skips the providers entirely.
 */
package com.gartenix.matitech.feature.marte.overview;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.gartenix.matitech.feature.send_command.SendCommandRepository;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteOverviewViewModel_Factory implements Factory<MarteOverviewViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private final Provider<SendCommandRepository> sendCommandRepositoryProvider;

  private MarteOverviewViewModel_Factory(Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
    this.sendCommandRepositoryProvider = sendCommandRepositoryProvider;
  }

  @Override
  public MarteOverviewViewModel get() {
    // Every call asks each provider again, so whether view models share dependencies depends on
    // how those providers are scoped; the argument order must match the constructor.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get(), sendCommandRepositoryProvider.get());
  }

  public static MarteOverviewViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider) {
    // The providers are stored as given without null checks, so a null provider only fails later,
    // when get calls it.
    return new MarteOverviewViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider, sendCommandRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies and does nothing beyond calling the constructor.
   */
  public static MarteOverviewViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib, SendCommandRepository sendCommandRepository) {
    return new MarteOverviewViewModel(marteConnectionRepository, marteSessionUtils, vmiLib, sendCommandRepository);
  }
}
