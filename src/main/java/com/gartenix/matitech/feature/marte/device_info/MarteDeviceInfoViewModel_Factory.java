/*
 * Builds MarteDeviceInfoViewModel instances for Dagger from three stored providers. create only
 * wraps them. Each get call pulls one value from every provider and passes them to newInstance.
 * The constructor takes the connection repository first, then session utils, then VmiLib, which
 * differs from the USB connection factory's order.
 */
package com.gartenix.matitech.feature.marte.device_info;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteDeviceInfoViewModel_Factory implements Factory<MarteDeviceInfoViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MarteDeviceInfoViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteDeviceInfoViewModel get() {
    // The providers are asked again on every call, so sharing of the arguments across view models
    // follows their bindings' scopes.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteDeviceInfoViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    return new MarteDeviceInfoViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already in hand, skipping the
   * providers.
   */
  public static MarteDeviceInfoViewModel newInstance(MarteConnectionRepository marteConnectionRepository,
      MarteSessionUtils marteSessionUtils, VmiLib vmiLib) {
    return new MarteDeviceInfoViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
