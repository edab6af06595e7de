/*
 * Supplies the BluetoothAdapter binding by resolving a Context from the provider on each get() and
 * passing it to AppModule.INSTANCE. Unlike the biometric and executor factories, it passes the
 * module's result through with no null check and marks it @Nullable, so every injection site must
 * handle a null adapter.
 */
package com.gartenix.matitech.di;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideBluetoothAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  @Nullable
  public BluetoothAdapter get() {
    return provideBluetoothAdapter(contextProvider.get());
  }

  public static AppModule_ProvideBluetoothAdapterFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideBluetoothAdapterFactory(contextProvider);
  }

  @Nullable
  public static BluetoothAdapter provideBluetoothAdapter(Context context) {
    return AppModule.INSTANCE.provideBluetoothAdapter(context);
  }
}
