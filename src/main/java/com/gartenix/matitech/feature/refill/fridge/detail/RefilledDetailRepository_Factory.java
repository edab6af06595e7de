/*
 * Supplies RefilledDetailRepository objects to Dagger. create() hands out one shared factory,
 * while every get() constructs a new repository through newInstance().
 */
package com.gartenix.matitech.feature.refill.fridge.detail;

import dagger.internal.Factory;

public final class RefilledDetailRepository_Factory implements Factory<RefilledDetailRepository> {
  @Override
  public RefilledDetailRepository get() {
    return newInstance();
  }

  public static RefilledDetailRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefilledDetailRepository newInstance() {
    return new RefilledDetailRepository();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    static final RefilledDetailRepository_Factory INSTANCE = new RefilledDetailRepository_Factory();
  }
}
