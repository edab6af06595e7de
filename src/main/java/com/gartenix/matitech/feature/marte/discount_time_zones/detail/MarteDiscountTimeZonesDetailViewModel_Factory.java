/*
 * Builds MarteDiscountTimeZonesDetailViewModel from three providers that the factory holds. create
 * only stores the providers, so no dependency is resolved when the factory is built. Each get
 * pulls one value from every provider and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteDiscountTimeZonesDetailViewModel_Factory implements Factory<MarteDiscountTimeZonesDetailViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MarteDiscountTimeZonesDetailViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteDiscountTimeZonesDetailViewModel get() {
    // Each call reads the providers in constructor argument order, once each. Every get therefore
    // returns a new view model, even when a provider hands back a shared instance.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteDiscountTimeZonesDetailViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    // The private constructor makes this method the only way to obtain a factory.
    return new MarteDiscountTimeZonesDetailViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  public static MarteDiscountTimeZonesDetailViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    // Needs no providers, so a caller that already holds the three dependencies can build the view
    // model directly.
    return new MarteDiscountTimeZonesDetailViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
