/*
 * Lets Dagger obtain the CameraX process camera provider future by fetching a Context from its
 * provider and handing it to AppModule's provideCameraProviderFuture.
 */
package com.gartenix.matitech.di;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCameraProviderFutureFactory implements Factory<ListenableFuture<ProcessCameraProvider>> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideCameraProviderFutureFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListenableFuture<ProcessCameraProvider> get() {
    // The Context is read fresh on each get, so every call reaches AppModule again; no result is
    // cached here.
    return provideCameraProviderFuture(contextProvider.get());
  }

  public static AppModule_ProvideCameraProviderFutureFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCameraProviderFutureFactory(contextProvider);
  }

  public static ListenableFuture<ProcessCameraProvider> provideCameraProviderFuture(
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, which
    // keeps null out of the graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCameraProviderFuture(context));
  }
}
