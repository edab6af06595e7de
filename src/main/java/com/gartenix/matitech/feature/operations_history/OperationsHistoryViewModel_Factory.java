/*
 * Builds OperationsHistoryViewModel instances for Dagger. Each get() fetches a repository and a
 * HistoryUtils from their providers and passes both to the constructor through newInstance. The
 * constructor is private, so factories come only from create().
 */
package com.gartenix.matitech.feature.operations_history;

import com.gartenix.matitech.feature.operations_history.utils.HistoryUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OperationsHistoryViewModel_Factory implements Factory<OperationsHistoryViewModel> {
  private final Provider<OperationsHistoryRepository> repositoryProvider;

  private final Provider<HistoryUtils> historyUtilsProvider;

  private OperationsHistoryViewModel_Factory(
      Provider<OperationsHistoryRepository> repositoryProvider,
      Provider<HistoryUtils> historyUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.historyUtilsProvider = historyUtilsProvider;
  }

  @Override
  public OperationsHistoryViewModel get() {
    // Both providers are read on each call, so every get() returns a new view model. Whether the
    // dependencies are shared is decided by the providers' scopes.
    return newInstance(repositoryProvider.get(), historyUtilsProvider.get());
  }

  public static OperationsHistoryViewModel_Factory create(
      Provider<OperationsHistoryRepository> repositoryProvider,
      Provider<HistoryUtils> historyUtilsProvider) {
    return new OperationsHistoryViewModel_Factory(repositoryProvider, historyUtilsProvider);
  }

  public static OperationsHistoryViewModel newInstance(OperationsHistoryRepository repository,
      HistoryUtils historyUtils) {
    return new OperationsHistoryViewModel(repository, historyUtils);
  }
}
