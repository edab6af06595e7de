/*
 * Builds MartePriceLineDetailViewModel instances for Dagger from providers of the repository, the
 * session utilities and VmiLib. A factory can only be obtained through the static create method
 * because the constructor is private. Each get call resolves all three providers and hands the
 * values to newInstance, which can also be called directly.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_detail;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MartePriceLineDetailViewModel_Factory implements Factory<MartePriceLineDetailViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MartePriceLineDetailViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MartePriceLineDetailViewModel get() {
    // No instance is cached, so every call builds a new ViewModel and asks each provider again;
    // sharing of dependencies depends on provider scoping.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MartePriceLineDetailViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    return new MartePriceLineDetailViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  public static MartePriceLineDetailViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    // Arguments follow the ViewModel constructor's order, so any change there must be mirrored
    // here and in get.
    return new MartePriceLineDetailViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
