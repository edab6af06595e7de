/*
 * Builds NfcManager instances for dependency injection from a Context provider. create wraps the
 * provider, and each get call reads a Context from it and constructs a new NfcManager through
 * newInstance.
 */
package com.gartenix.matitech.managers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NfcManager_Factory implements Factory<NfcManager> {
  private final Provider<Context> contextProvider;

  private NfcManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcManager get() {
    return newInstance(contextProvider.get());
  }

  public static NfcManager_Factory create(Provider<Context> contextProvider) {
    return new NfcManager_Factory(contextProvider);
  }

  public static NfcManager newInstance(Context context) {
    return new NfcManager(context);
  }
}
