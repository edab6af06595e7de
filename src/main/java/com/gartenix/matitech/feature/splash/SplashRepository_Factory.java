/*
 * Supplies SplashRepository objects to injection; the repository takes no dependencies, so a
 * single shared factory object is returned by create().
 */
package com.gartenix.matitech.feature.splash;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashRepository_Factory implements Factory<SplashRepository> {
  @Override
  public SplashRepository get() {
    // Builds a new repository on each call without caching.
    return newInstance();
  }

  public static SplashRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashRepository newInstance() {
    return new SplashRepository();
  }

  // The lazy holder builds INSTANCE on first use, and class initialization guards it across
  // threads.
  private static final class InstanceHolder {
    static final SplashRepository_Factory INSTANCE = new SplashRepository_Factory();
  }
}
