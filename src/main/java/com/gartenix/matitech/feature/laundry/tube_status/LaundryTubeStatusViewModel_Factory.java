/*
 * Builds LaundryTubeStatusViewModel instances for Dagger from six dependency providers: laundry
 * utilities, the laundry repository, the send-command repository, the Marte connection repository,
 * Marte session utilities and VmiLib. create only stores the providers. Each get call resolves all
 * six and passes them to newInstance, which is the one place that calls the view model
 * constructor, so every get yields a new view model. Whether the dependencies are new or shared
 * objects depends on how each provider is scoped, not on this class.
 */
package com.gartenix.matitech.feature.laundry.tube_status;

import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil;
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository;
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.gartenix.matitech.feature.send_command.SendCommandRepository;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaundryTubeStatusViewModel_Factory implements Factory<LaundryTubeStatusViewModel> {
  /**
   * The factory keeps providers rather than resolved values, so no dependency is built until get
   * runs. Each get asks every provider again.
   */
  private final Provider<LaundryUtil> laundryUtilProvider;

  private final Provider<LaundryRepository> repositoryProvider;

  private final Provider<SendCommandRepository> sendCommandRepositoryProvider;

  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  /**
   * The constructor is private, so outside code obtains a factory only through create.
   */
  private LaundryTubeStatusViewModel_Factory(Provider<LaundryUtil> laundryUtilProvider,
      Provider<LaundryRepository> repositoryProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider,
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.laundryUtilProvider = laundryUtilProvider;
    this.repositoryProvider = repositoryProvider;
    this.sendCommandRepositoryProvider = sendCommandRepositoryProvider;
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public LaundryTubeStatusViewModel get() {
    // The providers are resolved left to right in constructor-parameter order. If one of them
    // throws, the exception leaves get before any view model is built.
    return newInstance(laundryUtilProvider.get(), repositoryProvider.get(), sendCommandRepositoryProvider.get(), marteConnectionRepositoryProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  /**
   * Builds a new factory on every call and caches nothing. The caller decides whether to share the
   * result.
   */
  public static LaundryTubeStatusViewModel_Factory create(
      Provider<LaundryUtil> laundryUtilProvider, Provider<LaundryRepository> repositoryProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider,
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    return new LaundryTubeStatusViewModel_Factory(laundryUtilProvider, repositoryProvider, sendCommandRepositoryProvider, marteConnectionRepositoryProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  /**
   * Builds the view model directly from ready dependencies without any providers. Because get
   * delegates here, both paths run the same constructor call.
   */
  public static LaundryTubeStatusViewModel newInstance(LaundryUtil laundryUtil,
      LaundryRepository repository, SendCommandRepository sendCommandRepository,
      MarteConnectionRepository marteConnectionRepository,
      MarteSessionUtils marteSessionUtils, VmiLib vmiLib) {
    return new LaundryTubeStatusViewModel(laundryUtil, repository, sendCommandRepository, marteConnectionRepository, marteSessionUtils, vmiLib);
  }
}
