/*
 * Supplies the main Executor binding: each get() resolves a Context from the provider and passes
 * it to AppModule.INSTANCE's provider method. A null result is rejected by
 * checkNotNullFromProvides, so consumers can rely on receiving a non-null executor.
 */
package com.gartenix.matitech.di;

import android.content.Context;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideMainExecutorFactory implements Factory<Executor> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideMainExecutorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Executor get() {
    return provideMainExecutor(contextProvider.get());
  }

  public static AppModule_ProvideMainExecutorFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideMainExecutorFactory(contextProvider);
  }

  public static Executor provideMainExecutor(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainExecutor(context));
  }
}
