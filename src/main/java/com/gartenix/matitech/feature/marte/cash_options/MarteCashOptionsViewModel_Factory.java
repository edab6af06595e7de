/*
 * Builds MarteCashOptionsViewModel instances for Dagger. The factory holds three providers given
 * to create. On each get call it draws a repository, a session helper and a VmiLib from them and
 * passes all three to newInstance, which invokes the constructor. The factory caches nothing, so
 * sharing of dependencies between ViewModels comes from provider scoping alone.
 */
package com.gartenix.matitech.feature.marte.cash_options;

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
public final class MarteCashOptionsViewModel_Factory implements Factory<MarteCashOptionsViewModel> {
  // Dependencies stay behind providers until get runs, so building the factory does not create
  // them.
  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  private MarteCashOptionsViewModel_Factory(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteCashOptionsViewModel get() {
    // Provider calls run in argument order. An exception from any one of them aborts the whole
    // construction.
    return newInstance(marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteCashOptionsViewModel_Factory create(
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    return new MarteCashOptionsViewModel_Factory(marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  // Lets callers build the ViewModel from dependencies they already have, skipping the providers.
  public static MarteCashOptionsViewModel newInstance(
      MarteConnectionRepository marteConnectionRepository, MarteSessionUtils marteSessionUtils,
      VmiLib vmiLib) {
    return new MarteCashOptionsViewModel(marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
