/*
 * Supplies CreationExtras for a view model by trying three sources in order. It uses the explicit
 * producer's result first. If that producer is missing or returns null, it uses the owner's
 * default extras when the owner has a default factory. Otherwise it returns CreationExtras.Empty.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

private class ViewModelExtrasProducer(
  private val extrasProducer: (() -> CreationExtras?)? ,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras?> {
  override fun invoke(): CreationExtras {
    return (extrasProducer?.invoke() ?:
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras)
      ?: CreationExtras.Empty
  }
}
