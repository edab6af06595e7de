/*
 * Supplies SendCommandRepository objects to dependency injection; the repository needs no
 * dependencies, so one shared factory object can serve every request.
 */
package com.gartenix.matitech.feature.send_command;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendCommandRepository_Factory implements Factory<SendCommandRepository> {
  @Override
  public SendCommandRepository get() {
    // Each call builds a new repository, since nothing here caches the result.
    return newInstance();
  }

  public static SendCommandRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendCommandRepository newInstance() {
    return new SendCommandRepository();
  }

  // Lazy holder idiom: INSTANCE is built on the first create() call, and Java class initialization
  // makes that thread safe.
  private static final class InstanceHolder {
    static final SendCommandRepository_Factory INSTANCE = new SendCommandRepository_Factory();
  }
}
