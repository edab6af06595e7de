/*
 * Builds MarteUsbConnectionViewModel instances for Dagger from three providers that the factory
 * holds. create only wraps the providers. Each get call pulls a value from every provider and
 * hands them to newInstance, which calls the constructor in the order session utils, connection
 * repository, VmiLib.
 */
package com.gartenix.matitech.feature.marte.connection.usb;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteUsbConnectionViewModel_Factory implements Factory<MarteUsbConnectionViewModel> {
  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MarteUsbConnectionViewModel_Factory(
      Provider<MarteSessionUtils> marteSessionUtilsProvider,
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<VmiLib> vmiLibProvider) {
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteUsbConnectionViewModel get() {
    // Every call asks each provider again, so whether the three arguments are shared or fresh
    // depends on how their bindings are scoped.
    return newInstance(marteSessionUtilsProvider.get(), marteConnectionRepositoryProvider.get(), vmiLibProvider.get());
  }

  public static MarteUsbConnectionViewModel_Factory create(
      Provider<MarteSessionUtils> marteSessionUtilsProvider,
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<VmiLib> vmiLibProvider) {
    return new MarteUsbConnectionViewModel_Factory(marteSessionUtilsProvider, marteConnectionRepositoryProvider, vmiLibProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, without
   * going through the providers.
   */
  public static MarteUsbConnectionViewModel newInstance(MarteSessionUtils marteSessionUtils,
      MarteConnectionRepository marteConnectionRepository, VmiLib vmiLib) {
    return new MarteUsbConnectionViewModel(marteSessionUtils, marteConnectionRepository, vmiLib);
  }
}
