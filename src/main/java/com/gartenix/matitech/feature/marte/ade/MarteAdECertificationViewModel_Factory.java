/*
 * Builds MarteAdECertificationViewModel instances for Dagger. create captures providers for the
 * connection repository, the session helper and VmiLib. Each get call asks every provider for a
 * value and passes the three values to newInstance, which calls the constructor. No ViewModel is
 * cached here, so two get calls yield two ViewModels that may still share dependencies if their
 * providers are scoped.
 */
package com.gartenix.matitech.feature.marte.ade;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarteAdECertificationViewModel_Factory implements Factory<MarteAdECertificationViewModel> {
  // Kept as providers rather than values, so dependencies are resolved only when a ViewModel is
  // requested.
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MarteAdECertificationViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteAdECertificationViewModel get() {
    // The providers are called in argument order. If one of them fails, no ViewModel is created.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteAdECertificationViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    return new MarteAdECertificationViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  // Direct construction route for callers that already hold the three dependencies.
  public static MarteAdECertificationViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    return new MarteAdECertificationViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
