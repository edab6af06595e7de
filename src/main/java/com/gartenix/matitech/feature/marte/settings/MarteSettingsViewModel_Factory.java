/*
 * Builds MarteSettingsViewModel for Dagger from five providers. The create method only stores the
 * providers. Each get call asks every provider for a value and passes the values to newInstance,
 * which calls the ViewModel constructor. Dependencies are fetched only when get runs, not when the
 * factory is built, so a failing provider shows up when the ViewModel is created.
 */
package com.gartenix.matitech.feature.marte.settings;

import com.gartenix.matitech.feature.edit_params.EditParamsRepository;
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.gartenix.matitech.feature.send_command.SendCommandRepository;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteSettingsViewModel_Factory implements Factory<MarteSettingsViewModel> {
  /**
   * The fields hold providers rather than values, so each get call asks them again. Whether that
   * yields new objects depends on each provider's own scoping.
   */
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private final Provider<EditParamsRepository> editParamRepositoryProvider;

  private final Provider<SendCommandRepository> sendCommandRepositoryProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private MarteSettingsViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider,
      Provider<EditParamsRepository> editParamRepositoryProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
    this.editParamRepositoryProvider = editParamRepositoryProvider;
    this.sendCommandRepositoryProvider = sendCommandRepositoryProvider;
  }

  @Override
  public MarteSettingsViewModel get() {
    // The five types all differ, so passing them to newInstance in the wrong order would not
    // compile. Each call builds a new ViewModel.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get(), editParamRepositoryProvider.get(), sendCommandRepositoryProvider.get());
  }

  public static MarteSettingsViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider,
      Provider<EditParamsRepository> editParamRepositoryProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider) {
    return new MarteSettingsViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider, editParamRepositoryProvider, sendCommandRepositoryProvider);
  }

  /**
   * Calls the constructor directly, with no providers involved, so dependencies built by hand can
   * be passed in.
   */
  public static MarteSettingsViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib, EditParamsRepository editParamsRepository,
      SendCommandRepository sendCommandRepository) {
    return new MarteSettingsViewModel(marteConnectionRepository, marteSessionUtils, vmiLib, editParamsRepository, sendCommandRepository);
  }
}
