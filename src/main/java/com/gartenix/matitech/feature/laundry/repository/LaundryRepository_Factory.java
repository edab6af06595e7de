/*
 * Supplies LaundryRepository instances to Dagger: create() hands back one shared factory, and each
 * get() call builds a new repository through its no-argument constructor.
 */
package com.gartenix.matitech.feature.laundry.repository;

import dagger.internal.Factory;

public final class LaundryRepository_Factory implements Factory<LaundryRepository> {
  @Override
  public LaundryRepository get() {
    return newInstance();
  }

  public static LaundryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaundryRepository newInstance() {
    return new LaundryRepository();
  }

  private static final class InstanceHolder {
    static final LaundryRepository_Factory INSTANCE = new LaundryRepository_Factory();
  }
}
