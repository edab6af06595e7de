/*
 * Creates SelectionPriceRepository objects through its no-argument constructor. Create returns one
 * shared factory, while each get or newInstance call builds a new repository.
 */
package com.gartenix.matitech.feature.selection_price;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectionPriceRepository_Factory implements Factory<SelectionPriceRepository> {
  @Override
  public SelectionPriceRepository get() {
    return newInstance();
  }

  public static SelectionPriceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectionPriceRepository newInstance() {
    return new SelectionPriceRepository();
  }

  // Built by the JVM on first access, so the one factory exists only after create is first called.
  private static final class InstanceHolder {
    static final SelectionPriceRepository_Factory INSTANCE = new SelectionPriceRepository_Factory();
  }
}
