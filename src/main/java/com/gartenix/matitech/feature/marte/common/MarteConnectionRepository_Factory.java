/*
 * Builds MarteConnectionRepository instances for Dagger. The static create method wraps a
 * MarteSessionUtils provider. Each get call pulls a value from that provider and passes it to
 * newInstance, which calls the repository constructor.
 */
package com.gartenix.matitech.feature.marte.common;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteConnectionRepository_Factory implements Factory<MarteConnectionRepository> {
  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private MarteConnectionRepository_Factory(Provider<MarteSessionUtils> marteSessionUtilsProvider) {
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
  }

  @Override
  public MarteConnectionRepository get() {
    // Builds a new repository on every call, using whatever session utils the provider returns at
    // that moment.
    return newInstance(marteSessionUtilsProvider.get());
  }

  public static MarteConnectionRepository_Factory create(
      Provider<MarteSessionUtils> marteSessionUtilsProvider) {
    return new MarteConnectionRepository_Factory(marteSessionUtilsProvider);
  }

  public static MarteConnectionRepository newInstance(MarteSessionUtils marteSessionUtils) {
    return new MarteConnectionRepository(marteSessionUtils);
  }
}
