/*
 * Builds MartePriceLineViewModel instances for Dagger from three dependency providers. The
 * constructor is private, so the providers are captured only through create. get pulls one value
 * from each provider in constructor order and passes them to newInstance, which can also be called
 * directly with ready-made dependencies.
 */
package com.gartenix.matitech.feature.marte.prices;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MartePriceLineViewModel_Factory implements Factory<MartePriceLineViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MartePriceLineViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MartePriceLineViewModel get() {
    // Every call asks each provider again, so sharing of dependencies depends on how the providers
    // are scoped; argument order must match the constructor.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MartePriceLineViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    // The providers are stored as given, so a null one only fails when get calls it.
    return new MartePriceLineViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  /**
   * Takes already resolved dependencies and only calls the constructor.
   */
  public static MartePriceLineViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    return new MartePriceLineViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
