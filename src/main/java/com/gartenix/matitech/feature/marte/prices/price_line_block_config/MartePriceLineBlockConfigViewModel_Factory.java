/*
 * Builds MartePriceLineBlockConfigViewModel instances for Dagger from three dependency providers.
 * The constructor is private, so the providers are captured only through create. get pulls one
 * value from each provider in constructor order and passes them to newInstance, which can also be
 * called directly with ready-made dependencies.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_block_config;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MartePriceLineBlockConfigViewModel_Factory implements Factory<MartePriceLineBlockConfigViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MartePriceLineBlockConfigViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MartePriceLineBlockConfigViewModel get() {
    // Every call asks each provider again, so whether dependencies are shared depends on how the
    // providers are scoped; the argument order must match the constructor.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MartePriceLineBlockConfigViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    // The providers are stored as given, so a null one only fails when get calls it.
    return new MartePriceLineBlockConfigViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  /**
   * Takes already resolved dependencies and does nothing beyond calling the constructor.
   */
  public static MartePriceLineBlockConfigViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    return new MartePriceLineBlockConfigViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
