/*
 * Builds MarteBonusRechargeTableViewModel for Dagger from three stored providers. Each get()
 * resolves the providers and forwards the values to newInstance, which calls the constructor
 * directly.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteBonusRechargeTableViewModel_Factory implements Factory<MarteBonusRechargeTableViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  /**
   * Private, so that create() is the only way in; the component passes providers it has already
   * wired.
   */
  private MarteBonusRechargeTableViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider,
      Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteBonusRechargeTableViewModel get() {
    // The providers are resolved in argument order: repository, session utils, VmiLib. Because
    // newInstance calls the constructor, every get() returns a distinct view model. Whether the
    // dependencies are shared between calls is decided by their own bindings.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteBonusRechargeTableViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider,
      Provider<VmiLib> vmiLibProvider) {
    return new MarteBonusRechargeTableViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  /**
   * Static so that code already holding the three dependencies can construct the view model
   * without going through any provider.
   */
  public static MarteBonusRechargeTableViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    return new MarteBonusRechargeTableViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
