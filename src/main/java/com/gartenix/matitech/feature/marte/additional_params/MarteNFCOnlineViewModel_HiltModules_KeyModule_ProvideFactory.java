/*
 * Supplies the Boolean entry that Hilt's ViewModel key set needs for MarteNFCOnlineViewModel, by
 * forwarding to MarteNFCOnlineViewModel_HiltModules.KeyModule.provide.
 */
package com.gartenix.matitech.feature.marte.additional_params;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarteNFCOnlineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Every call returns the same instance, which the holder class builds on its first use; JVM
  // class initialization makes that single construction thread-safe.
  public static MarteNFCOnlineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static path for callers that need the value without a factory object; get boxes this result
  // into a Boolean.
  public static boolean provide() {
    return MarteNFCOnlineViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MarteNFCOnlineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarteNFCOnlineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
