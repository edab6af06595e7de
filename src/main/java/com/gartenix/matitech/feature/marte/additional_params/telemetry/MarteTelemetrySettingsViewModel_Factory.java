/*
 * Builds MarteTelemetrySettingsViewModel instances for Dagger. create stores three providers, and
 * each get call pulls one value from each provider and hands them to newInstance, which runs the
 * constructor. The factory keeps no ViewModel of its own. Whether the repository, session helper
 * and VmiLib are shared across ViewModels depends on how their providers are scoped.
 */
package com.gartenix.matitech.feature.marte.additional_params.telemetry;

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
public final class MarteTelemetrySettingsViewModel_Factory implements Factory<MarteTelemetrySettingsViewModel> {
  // The providers are read on each get call, not when the factory is built, so each new ViewModel
  // receives whatever the providers return at that moment.
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MarteTelemetrySettingsViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteTelemetrySettingsViewModel get() {
    // Arguments are resolved left to right: repository, then session utils, then VmiLib. An
    // exception from any provider stops construction.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteTelemetrySettingsViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    return new MarteTelemetrySettingsViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  // Builds the ViewModel directly from values the caller already holds, without going through the
  // providers.
  public static MarteTelemetrySettingsViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    return new MarteTelemetrySettingsViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
