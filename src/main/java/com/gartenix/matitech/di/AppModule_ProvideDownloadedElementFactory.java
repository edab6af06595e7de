/*
 * Gives Dagger a DownloadedElement by calling AppModule's provider method, which takes no inputs,
 * on every get.
 */
package com.gartenix.matitech.di;

import com.gartenix.matitech.feature.support.support_download_elements.DownloadedElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDownloadedElementFactory implements Factory<DownloadedElement> {
  @Override
  public DownloadedElement get() {
    return provideDownloadedElement();
  }

  public static AppModule_ProvideDownloadedElementFactory create() {
    // Every create call returns the one instance in InstanceHolder, which the JVM builds on first
    // access to that nested class.
    return InstanceHolder.INSTANCE;
  }

  public static DownloadedElement provideDownloadedElement() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadedElement());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideDownloadedElementFactory INSTANCE = new AppModule_ProvideDownloadedElementFactory();
  }
}
