/*
 * Builds a fresh AddNewModuleRepository on every get call, through one shared factory object that
 * keeps no state.
 */
package com.gartenix.matitech.feature.add_new_module;

import dagger.internal.Factory;

public final class AddNewModuleRepository_Factory implements Factory<AddNewModuleRepository> {
  @Override
  public AddNewModuleRepository get() {
    return newInstance();
  }

  public static AddNewModuleRepository_Factory create() {
    // The holder class is initialized on first use, so the single INSTANCE is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static AddNewModuleRepository newInstance() {
    return new AddNewModuleRepository();
  }

  private static final class InstanceHolder {
    static final AddNewModuleRepository_Factory INSTANCE = new AddNewModuleRepository_Factory();
  }
}
