/*
 * Builds SelectionPriceViewModel instances for Dagger from four providers: the price repository,
 * the permission manager, the session price line items and the selection utilities. Create stores
 * the providers in this factory. Each get then resolves all four and passes them to newInstance,
 * which calls the view model constructor. Nothing is cached here, so every get yields a fresh view
 * model, and whether any dependency is shared depends only on how its provider is bound.
 */
package com.gartenix.matitech.feature.selection_price;

import com.gartenix.matitech.feature.selection_price.common.SelectionUtils;
import com.gartenix.matitech.feature.selection_price.models.SessionPriceLineItems;
import com.gartenix.matitech.managers.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectionPriceViewModel_Factory implements Factory<SelectionPriceViewModel> {
  // One provider per constructor argument, held for the factory's lifetime and queried again on
  // each get.
  private final Provider<SelectionPriceRepository> repositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<SessionPriceLineItems> sessionPriceLineProvider;

  private final Provider<SelectionUtils> selectionUtilsProvider;

  // Private, so the factory can only be obtained through create.
  private SelectionPriceViewModel_Factory(Provider<SelectionPriceRepository> repositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SessionPriceLineItems> sessionPriceLineProvider,
      Provider<SelectionUtils> selectionUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.sessionPriceLineProvider = sessionPriceLineProvider;
    this.selectionUtilsProvider = selectionUtilsProvider;
  }

  @Override
  public SelectionPriceViewModel get() {
    // Resolves the providers in constructor parameter order: repository, permission manager, line
    // items, then utilities. If the providers create new objects, that is also the order in which
    // those objects are created.
    return newInstance(repositoryProvider.get(), permissionManagerProvider.get(), sessionPriceLineProvider.get(), selectionUtilsProvider.get());
  }

  public static SelectionPriceViewModel_Factory create(
      Provider<SelectionPriceRepository> repositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SessionPriceLineItems> sessionPriceLineProvider,
      Provider<SelectionUtils> selectionUtilsProvider) {
    return new SelectionPriceViewModel_Factory(repositoryProvider, permissionManagerProvider, sessionPriceLineProvider, selectionUtilsProvider);
  }

  // Lets callers that already hold all four dependencies skip the providers; the arguments must
  // follow the constructor's order.
  public static SelectionPriceViewModel newInstance(SelectionPriceRepository repository,
      PermissionManager permissionManager, SessionPriceLineItems sessionPriceLine,
      SelectionUtils selectionUtils) {
    return new SelectionPriceViewModel(repository, permissionManager, sessionPriceLine, selectionUtils);
  }
}
