/*
 * Dagger factory for GoAccessRepository: each get call builds a new repository through
 * newInstance, while create always returns one shared factory object.
 */
package com.gartenix.matitech.feature.go_access;

import dagger.internal.Factory;

public final class GoAccessRepository_Factory implements Factory<GoAccessRepository> {
  @Override
  public GoAccessRepository get() {
    return newInstance();
  }

  public static GoAccessRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoAccessRepository newInstance() {
    return new GoAccessRepository();
  }

  /**
   * The holder class creates the shared factory only when create first reads INSTANCE, using the
   * JVM's class initialization.
   */
  private static final class InstanceHolder {
    static final GoAccessRepository_Factory INSTANCE = new GoAccessRepository_Factory();
  }
}
