/*
 * Creates MarteEditParamsViewModel from a repository, a session helper and a VmiLib provider.
 * create just stores the three providers, and nothing is resolved at that point. On each get the
 * factory asks every provider for a value and forwards the three values to newInstance, which runs
 * the constructor.
 */
package com.gartenix.matitech.feature.marte.edit_params;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteEditParamsViewModel_Factory implements Factory<MarteEditParamsViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MarteEditParamsViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteEditParamsViewModel get() {
    // Arguments are evaluated left to right, so the repository provider is read first and the
    // VmiLib provider last. Each call yields a new view model.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteEditParamsViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    // Because the constructor is private, this method is the only way to build a factory.
    return new MarteEditParamsViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  public static MarteEditParamsViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    // Skips the providers entirely for callers that already have the dependencies in hand.
    return new MarteEditParamsViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
