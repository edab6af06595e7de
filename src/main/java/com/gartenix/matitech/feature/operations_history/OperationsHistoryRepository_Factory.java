/*
 * Produces OperationsHistoryRepository objects with the no-argument constructor, from one shared
 * factory instance.
 */
package com.gartenix.matitech.feature.operations_history;

import dagger.internal.Factory;

public final class OperationsHistoryRepository_Factory implements Factory<OperationsHistoryRepository> {
  @Override
  public OperationsHistoryRepository get() {
    // Each call constructs a new repository, because this factory keeps nothing itself.
    return newInstance();
  }

  public static OperationsHistoryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperationsHistoryRepository newInstance() {
    return new OperationsHistoryRepository();
  }

  private static final class InstanceHolder {
    static final OperationsHistoryRepository_Factory INSTANCE = new OperationsHistoryRepository_Factory();
  }
}
