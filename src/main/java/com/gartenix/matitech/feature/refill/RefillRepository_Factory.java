/*
 * Supplies RefillRepository objects to Dagger through the Factory interface. create() returns one
 * shared factory instance, while each get() builds a fresh repository through newInstance().
 */
package com.gartenix.matitech.feature.refill;

import dagger.internal.Factory;

public final class RefillRepository_Factory implements Factory<RefillRepository> {
  @Override
  public RefillRepository get() {
    return newInstance();
  }

  public static RefillRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefillRepository newInstance() {
    return new RefillRepository();
  }

  private static final class InstanceHolder {
    static final RefillRepository_Factory INSTANCE = new RefillRepository_Factory();
  }
}
