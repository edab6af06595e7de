/*
 * Builds a fresh CheckStatusRepository on every get call, through one shared factory object that
 * keeps no state.
 */
package com.gartenix.matitech.feature.check_status;

import dagger.internal.Factory;

public final class CheckStatusRepository_Factory implements Factory<CheckStatusRepository> {
  @Override
  public CheckStatusRepository get() {
    return newInstance();
  }

  public static CheckStatusRepository_Factory create() {
    // The holder class is initialized on first use, so the single INSTANCE is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static CheckStatusRepository newInstance() {
    return new CheckStatusRepository();
  }

  private static final class InstanceHolder {
    static final CheckStatusRepository_Factory INSTANCE = new CheckStatusRepository_Factory();
  }
}
