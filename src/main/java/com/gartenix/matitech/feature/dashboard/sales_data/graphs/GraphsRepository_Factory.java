/*
 * Supplies GraphsRepository objects to Dagger; create hands out one shared factory, and each get
 * or newInstance call builds a new repository.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs;

import dagger.internal.Factory;

public final class GraphsRepository_Factory implements Factory<GraphsRepository> {
  @Override
  public GraphsRepository get() {
    return newInstance();
  }

  public static GraphsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GraphsRepository newInstance() {
    return new GraphsRepository();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final GraphsRepository_Factory INSTANCE = new GraphsRepository_Factory();
  }
}
