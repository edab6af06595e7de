/*
 * Dagger factory that builds a new PayRepository on each get call; it has no dependencies and is
 * reached through one shared factory instance.
 */
package com.gartenix.matitech.feature.pay_action;

import dagger.internal.Factory;

public final class PayRepository_Factory implements Factory<PayRepository> {
  @Override
  public PayRepository get() {
    return newInstance();
  }

  public static PayRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayRepository newInstance() {
    return new PayRepository();
  }

  /**
   * Lazy holder: the shared factory is created the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final PayRepository_Factory INSTANCE = new PayRepository_Factory();
  }
}
