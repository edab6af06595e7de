/*
 * Supplies SupportRepository objects to injection; the repository needs no dependencies, so
 * create() hands out one shared factory object.
 */
package com.gartenix.matitech.feature.support;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportRepository_Factory implements Factory<SupportRepository> {
  @Override
  public SupportRepository get() {
    // Each call builds a new repository; nothing here caches it.
    return newInstance();
  }

  public static SupportRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportRepository newInstance() {
    return new SupportRepository();
  }

  // INSTANCE is built on the first create() call, and Java class initialization makes that thread
  // safe.
  private static final class InstanceHolder {
    static final SupportRepository_Factory INSTANCE = new SupportRepository_Factory();
  }
}
