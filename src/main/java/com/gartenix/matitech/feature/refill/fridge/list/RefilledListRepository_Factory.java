/*
 * Creates RefilledListRepository through its no-argument constructor. create hands out one shared
 * factory, built by the holder class on first use, while every get call returns a new repository.
 */
package com.gartenix.matitech.feature.refill.fridge.list;

import dagger.internal.Factory;

public final class RefilledListRepository_Factory implements Factory<RefilledListRepository> {
  @Override
  public RefilledListRepository get() {
    return newInstance();
  }

  public static RefilledListRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefilledListRepository newInstance() {
    return new RefilledListRepository();
  }

  private static final class InstanceHolder {
    static final RefilledListRepository_Factory INSTANCE = new RefilledListRepository_Factory();
  }
}
