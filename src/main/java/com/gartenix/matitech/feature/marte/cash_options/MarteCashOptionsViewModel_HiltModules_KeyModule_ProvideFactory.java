/*
 * Supplies the Boolean key-set entry for MarteCashOptionsViewModel by calling
 * MarteCashOptionsViewModel_HiltModules.KeyModule.provide.
 */
package com.gartenix.matitech.feature.marte.cash_options;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarteCashOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Always returns the same instance, which the holder class builds once, on first use.
  public static MarteCashOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // get boxes this result, so both paths yield the same value.
  public static boolean provide() {
    return MarteCashOptionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteCashOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteCashOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
