/*
 * Supplies ViewModel creation extras by falling back in order: the explicit producer's result,
 * then the owner's default extras if the owner offers a default factory, then
 * CreationExtras.Empty. The lazy owner is only read when no explicit producer is given.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MarteDiscountTimeZonesDetailExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
