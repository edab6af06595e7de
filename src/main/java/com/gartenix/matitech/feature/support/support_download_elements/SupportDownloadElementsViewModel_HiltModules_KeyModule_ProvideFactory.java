/*
 * Supplies the download-elements KeyModule's true flag to Dagger as a Factory<Boolean>, with every
 * get delegating to KeyModule.provide.
 */
package com.gartenix.matitech.feature.support.support_download_elements;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportDownloadElementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean here.
    return provide();
  }

  // Returns one shared instance since the factory keeps no state; the nested holder class delays
  // creating it until create is first called.
  public static SupportDownloadElementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportDownloadElementsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SupportDownloadElementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportDownloadElementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
