/*
 * Supplies UnbindUserTagRepository objects for Dagger. The constructor takes no arguments, so one
 * shared factory serves all callers, while each get builds a new repository.
 */
package com.gartenix.matitech.feature.unbind_user_tag;

import dagger.internal.Factory;

public final class UnbindUserTagRepository_Factory implements Factory<UnbindUserTagRepository> {
  @Override
  public UnbindUserTagRepository get() {
    return newInstance();
  }

  public static UnbindUserTagRepository_Factory create() {
    // The holder class builds that shared factory the first time it is used.
    return InstanceHolder.INSTANCE;
  }

  public static UnbindUserTagRepository newInstance() {
    return new UnbindUserTagRepository();
  }

  private static final class InstanceHolder {
    static final UnbindUserTagRepository_Factory INSTANCE = new UnbindUserTagRepository_Factory();
  }
}
