/*
 * Supplies the VmiLib object from AppModule to Dagger on each get, rejecting null with a
 * NullPointerException.
 */
package com.gartenix.matitech.di;

import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideVmiLibFactory implements Factory<VmiLib> {
  @Override
  public VmiLib get() {
    return provideVmiLib();
  }

  public static AppModule_ProvideVmiLibFactory create() {
    // Returns the one factory instance created by InstanceHolder on first access.
    return InstanceHolder.INSTANCE;
  }

  public static VmiLib provideVmiLib() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVmiLib());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideVmiLibFactory INSTANCE = new AppModule_ProvideVmiLibFactory();
  }
}
