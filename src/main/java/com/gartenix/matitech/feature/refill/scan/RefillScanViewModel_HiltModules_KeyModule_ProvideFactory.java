/*
 * Supplies KeyModule's marker value to Dagger through one shared factory. Create returns that
 * instance, and get delegates to KeyModule.provide, boxing true.
 */
package com.gartenix.matitech.feature.refill.scan;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefillScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefillScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefillScanViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder once, on the first create call, so the single instance is
  // created lazily.
  private static final class InstanceHolder {
    static final RefillScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefillScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
