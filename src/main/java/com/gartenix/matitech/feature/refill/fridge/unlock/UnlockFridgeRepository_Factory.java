/*
 * Creates UnlockFridgeRepository through its no-argument constructor. create hands out one shared
 * factory, built by the holder class on first use, while every get call returns a new repository.
 */
package com.gartenix.matitech.feature.refill.fridge.unlock;

import dagger.internal.Factory;

public final class UnlockFridgeRepository_Factory implements Factory<UnlockFridgeRepository> {
  @Override
  public UnlockFridgeRepository get() {
    return newInstance();
  }

  public static UnlockFridgeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnlockFridgeRepository newInstance() {
    return new UnlockFridgeRepository();
  }

  private static final class InstanceHolder {
    static final UnlockFridgeRepository_Factory INSTANCE = new UnlockFridgeRepository_Factory();
  }
}
