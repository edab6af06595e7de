/*
 * Builds MarteBonusViewModel instances for Dagger from three providers: the Marte connection
 * repository, Marte session utilities and VmiLib. create only stores the providers. Each get
 * resolves them in constructor order and hands them to newInstance, which creates a new view model
 * every time.
 */
package com.gartenix.matitech.feature.marte.additional_params;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteBonusViewModel_Factory implements Factory<MarteBonusViewModel> {
  /**
   * The factory stores providers, not values, so resolution waits until get. Sharing between view
   * models depends on each provider's scope.
   */
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MarteBonusViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteBonusViewModel get() {
    // If any provider throws, the call fails and no view model is built.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteBonusViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    return new MarteBonusViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  /**
   * Builds the view model directly from supplied dependencies. get delegates here, so both paths
   * share one constructor call.
   */
  public static MarteBonusViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    return new MarteBonusViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
