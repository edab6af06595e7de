/*
 * Builds GraphsViewModel objects for Dagger from one GraphsRepository provider. create stores the
 * provider, and each get reads it once and passes the result to newInstance.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GraphsViewModel_Factory implements Factory<GraphsViewModel> {
  private final Provider<GraphsRepository> repositoryProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private GraphsViewModel_Factory(Provider<GraphsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GraphsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GraphsViewModel_Factory create(Provider<GraphsRepository> repositoryProvider) {
    return new GraphsViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path skips the provider, for callers that already hold a repository.
   */
  public static GraphsViewModel newInstance(GraphsRepository repository) {
    return new GraphsViewModel(repository);
  }
}
