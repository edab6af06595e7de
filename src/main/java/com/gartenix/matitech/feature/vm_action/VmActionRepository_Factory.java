/*
 * Supplies VmActionRepository instances to dependency injection. The repository takes no
 * arguments, so one shared factory serves every request, and each get call builds a new
 * repository.
 */
package com.gartenix.matitech.feature.vm_action;

import dagger.internal.Factory;

public final class VmActionRepository_Factory implements Factory<VmActionRepository> {
  @Override
  public VmActionRepository get() {
    return newInstance();
  }

  public static VmActionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VmActionRepository newInstance() {
    return new VmActionRepository();
  }

  /**
   * The holder creates the shared factory only when create first touches this class, not when the
   * outer class loads.
   */
  private static final class InstanceHolder {
    static final VmActionRepository_Factory INSTANCE = new VmActionRepository_Factory();
  }
}
