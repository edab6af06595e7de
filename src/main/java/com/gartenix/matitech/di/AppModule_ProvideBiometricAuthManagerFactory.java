/*
 * Supplies the BiometricAuthManager binding: get() takes a Context from the injected provider on
 * every call and passes it to AppModule.INSTANCE's provider method. The static method wraps the
 * result in checkNotNullFromProvides, so a null from the module fails at injection time rather
 * than later at a call site.
 */
package com.gartenix.matitech.di;

import android.content.Context;

import com.gartenix.matitech.managers.BiometricAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideBiometricAuthManagerFactory implements Factory<BiometricAuthManager> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideBiometricAuthManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricAuthManager get() {
    return provideBiometricAuthManager(contextProvider.get());
  }

  public static AppModule_ProvideBiometricAuthManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideBiometricAuthManagerFactory(contextProvider);
  }

  public static BiometricAuthManager provideBiometricAuthManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBiometricAuthManager(context));
  }
}
