/*
 * Supplies ResetPasswordRepository objects to Dagger. One shared factory object is created lazily
 * by the holder class, and each get call returns a fresh repository because newInstance calls the
 * no-argument constructor every time.
 */
package com.gartenix.matitech.reset_password;

import dagger.internal.Factory;

public final class ResetPasswordRepository_Factory implements Factory<ResetPasswordRepository> {
  @Override
  public ResetPasswordRepository get() {
    return newInstance();
  }

  public static ResetPasswordRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordRepository newInstance() {
    return new ResetPasswordRepository();
  }

  /**
   * The nested holder builds INSTANCE only when create first touches it, and the class loader
   * makes that single build thread-safe.
   */
  private static final class InstanceHolder {
    static final ResetPasswordRepository_Factory INSTANCE = new ResetPasswordRepository_Factory();
  }
}
