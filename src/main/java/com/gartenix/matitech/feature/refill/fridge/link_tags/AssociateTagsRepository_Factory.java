/*
 * Dagger factory that builds an AssociateTagsRepository with no arguments. The one shared factory
 * comes from a lazily loaded holder class, while each get call constructs a new repository rather
 * than reusing one.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags;

import dagger.internal.Factory;

public final class AssociateTagsRepository_Factory implements Factory<AssociateTagsRepository> {
  @Override
  public AssociateTagsRepository get() {
    return newInstance();
  }

  public static AssociateTagsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssociateTagsRepository newInstance() {
    return new AssociateTagsRepository();
  }

  private static final class InstanceHolder {
    static final AssociateTagsRepository_Factory INSTANCE = new AssociateTagsRepository_Factory();
  }
}
