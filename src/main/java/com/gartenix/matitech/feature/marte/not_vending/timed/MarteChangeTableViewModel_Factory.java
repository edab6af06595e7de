/*
 * Creates MarteChangeTableViewModel for Dagger. It holds three providers fixed at construction.
 * get() resolves them and delegates to newInstance, which runs the view model constructor.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteChangeTableViewModel_Factory implements Factory<MarteChangeTableViewModel> {
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  /**
   * Private; instances are obtained through create(), which receives providers that Dagger has
   * already wired.
   */
  private MarteChangeTableViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider,
      Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteChangeTableViewModel get() {
    // The dependencies are fetched in order: repository, session utils, VmiLib. newInstance always
    // calls the constructor, so each get() yields a new view model, while the reuse of the
    // dependencies depends on their scoping.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteChangeTableViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider,
      Provider<VmiLib> vmiLibProvider) {
    return new MarteChangeTableViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  /**
   * Static entry point that takes already-resolved dependencies, for callers that build the view
   * model without providers.
   */
  public static MarteChangeTableViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    return new MarteChangeTableViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
