/*
 * Builds a SelectionPriceDetailViewModel from three providers. create stores the providers. Each
 * get call pulls one value from every provider and passes them to newInstance, which calls the
 * constructor. Nothing is cached here, so whether get reuses the same repository, line-items
 * object or utility depends on how each provider was bound.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_detail;

import com.gartenix.matitech.feature.selection_price.SelectionPriceRepository;
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils;
import com.gartenix.matitech.feature.selection_price.models.SessionPriceLineItems;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectionPriceDetailViewModel_Factory implements Factory<SelectionPriceDetailViewModel> {
  private final Provider<SelectionPriceRepository> repositoryProvider;

  private final Provider<SessionPriceLineItems> sessionPriceLineProvider;

  private final Provider<SelectionUtils> selectionUtilsProvider;

  /**
   * The constructor is private so callers go through create. The providers are held but not
   * resolved until get runs.
   */
  private SelectionPriceDetailViewModel_Factory(
      Provider<SelectionPriceRepository> repositoryProvider,
      Provider<SessionPriceLineItems> sessionPriceLineProvider,
      Provider<SelectionUtils> selectionUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionPriceLineProvider = sessionPriceLineProvider;
    this.selectionUtilsProvider = selectionUtilsProvider;
  }

  @Override
  public SelectionPriceDetailViewModel get() {
    return newInstance(repositoryProvider.get(), sessionPriceLineProvider.get(), selectionUtilsProvider.get());
  }

  public static SelectionPriceDetailViewModel_Factory create(
      Provider<SelectionPriceRepository> repositoryProvider,
      Provider<SessionPriceLineItems> sessionPriceLineProvider,
      Provider<SelectionUtils> selectionUtilsProvider) {
    return new SelectionPriceDetailViewModel_Factory(repositoryProvider, sessionPriceLineProvider, selectionUtilsProvider);
  }

  /**
   * This is static so code that already holds the three dependencies can build the detail view
   * model without a factory.
   */
  public static SelectionPriceDetailViewModel newInstance(SelectionPriceRepository repository,
      SessionPriceLineItems sessionPriceLine, SelectionUtils selectionUtils) {
    return new SelectionPriceDetailViewModel(repository, sessionPriceLine, selectionUtils);
  }
}
