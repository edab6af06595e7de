/*
 * Builds NfcManager for Dagger from a Context that it pulls from the injected Context provider on
 * every get and passes to AppModule's provideNfcManager.
 */
package com.gartenix.matitech.di;

import android.content.Context;
import android.nfc.NfcManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideNfcManagerFactory implements Factory<NfcManager> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideNfcManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcManager get() {
    return provideNfcManager(contextProvider.get());
  }

  public static AppModule_ProvideNfcManagerFactory create(Provider<Context> contextProvider) {
    // Unlike the parameterless factories, each create makes a new factory, because it wraps the
    // given provider.
    return new AppModule_ProvideNfcManagerFactory(contextProvider);
  }

  public static NfcManager provideNfcManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNfcManager(context));
  }
}
