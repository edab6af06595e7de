/*
 * Builds MarteApplicationDataViewModel instances for Dagger from three providers: the Marte
 * connection repository, Marte session utilities and VmiLib. create stores the providers without
 * resolving them. Each get resolves all three in constructor order and passes them to newInstance,
 * so every call yields a new view model.
 */
package com.gartenix.matitech.feature.marte.additional_params;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteApplicationDataViewModel_Factory implements Factory<MarteApplicationDataViewModel> {
  /**
   * Providers are kept instead of values, so each dependency is looked up only when get runs.
   * Whether it is shared depends on the provider's scope.
   */
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MarteApplicationDataViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteApplicationDataViewModel get() {
    // A provider that throws aborts the call before the view model exists.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteApplicationDataViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    return new MarteApplicationDataViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  /**
   * Constructs the view model from ready dependencies without providers. get uses this path too,
   * so construction happens in one place.
   */
  public static MarteApplicationDataViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    return new MarteApplicationDataViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
