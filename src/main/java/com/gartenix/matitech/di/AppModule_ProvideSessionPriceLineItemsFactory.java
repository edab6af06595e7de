/*
 * Hands SessionPriceLineItems from AppModule to Dagger on every get. Whether callers share one
 * object depends on AppModule, since this factory does not cache.
 */
package com.gartenix.matitech.di;

import com.gartenix.matitech.feature.selection_price.models.SessionPriceLineItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSessionPriceLineItemsFactory implements Factory<SessionPriceLineItems> {
  @Override
  public SessionPriceLineItems get() {
    return provideSessionPriceLineItems();
  }

  public static AppModule_ProvideSessionPriceLineItemsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionPriceLineItems provideSessionPriceLineItems() {
    // Throws a NullPointerException if AppModule returns null instead of a line-items object.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionPriceLineItems());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideSessionPriceLineItemsFactory INSTANCE = new AppModule_ProvideSessionPriceLineItemsFactory();
  }
}
