/*
 * Builds MarteDiscountTimeZonesViewModel instances for Dagger from three providers that the
 * factory stores. create only wraps the providers. Each get call pulls one value from every
 * provider and hands them to newInstance. The constructor takes its arguments in the order
 * connection repository, session utils, VmiLib, matching the device-info factory rather than the
 * USB one.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteDiscountTimeZonesViewModel_Factory implements Factory<MarteDiscountTimeZonesViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MarteDiscountTimeZonesViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteDiscountTimeZonesViewModel get() {
    // Every call asks each provider again, so whether the arguments are shared between view models
    // depends on how their bindings are scoped.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteDiscountTimeZonesViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    return new MarteDiscountTimeZonesViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies construct the view model without the
   * providers.
   */
  public static MarteDiscountTimeZonesViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    return new MarteDiscountTimeZonesViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
