/*
 * Builds a fresh CaptureRefillRepository on every get call, through one shared factory object that
 * keeps no state.
 */
package com.gartenix.matitech.feature.capture_refill;

import dagger.internal.Factory;

public final class CaptureRefillRepository_Factory implements Factory<CaptureRefillRepository> {
  @Override
  public CaptureRefillRepository get() {
    return newInstance();
  }

  public static CaptureRefillRepository_Factory create() {
    // The holder class is initialized on first use, so the single INSTANCE is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static CaptureRefillRepository newInstance() {
    return new CaptureRefillRepository();
  }

  private static final class InstanceHolder {
    static final CaptureRefillRepository_Factory INSTANCE = new CaptureRefillRepository_Factory();
  }
}
