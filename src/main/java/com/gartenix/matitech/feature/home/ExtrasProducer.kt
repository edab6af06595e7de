/*
 * Supplies the CreationExtras used to build a ViewModel. It prefers a producer given by the caller
 * and otherwise falls back to the owner's defaults.
 */
package com.gartenix.matitech.feature.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class ExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  /**
   * A null producer falls through to the owner, and reading ownerDelegate.value resolves the lazy
   * owner at this point.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: if (
    ownerDelegate.value is HasDefaultViewModelProviderFactory) {
    (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
  } else {
    // An owner without a default factory gets no extras.
    CreationExtras.Empty
  }
}
