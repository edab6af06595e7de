/*
 * Gives Dagger an UnlockFridgeRepository by calling AppModule's provideUnlockFridgeRepository each
 * time get runs; the factory keeps no state and takes no dependencies.
 */
package com.gartenix.matitech.di;

import com.gartenix.matitech.feature.refill.fridge.unlock.UnlockFridgeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUnlockFridgeRepositoryFactory implements Factory<UnlockFridgeRepository> {
  @Override
  public UnlockFridgeRepository get() {
    return provideUnlockFridgeRepository();
  }

  public static AppModule_ProvideUnlockFridgeRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnlockFridgeRepository provideUnlockFridgeRepository() {
    // The null check turns a null repository from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUnlockFridgeRepository());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideUnlockFridgeRepositoryFactory INSTANCE = new AppModule_ProvideUnlockFridgeRepositoryFactory();
  }
}
