/*
 * Supplies MarteConnectionViewModel instances to Dagger. The factory holds three providers,
 * captured once by create: the connection repository, the session utilities and VmiLib. The get
 * method resolves all three in that order and hands them to newInstance, which calls the view
 * model constructor with the same argument order. Because newInstance is static, code that already
 * holds the three dependencies can build the view model directly, without any providers.
 */
package com.gartenix.matitech.feature.marte.common;

import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteConnectionViewModel_Factory implements Factory<MarteConnectionViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MarteConnectionViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteConnectionViewModel get() {
    // The providers are resolved again on each call, so every get builds a separate view model and
    // nothing is cached between calls.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteConnectionViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    return new MarteConnectionViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  public static MarteConnectionViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    return new MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
