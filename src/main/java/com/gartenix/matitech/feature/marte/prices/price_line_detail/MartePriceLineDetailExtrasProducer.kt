/*
 * Supplies the CreationExtras for building a view model: a given extras producer wins, otherwise
 * the owner's default extras, or empty extras when the owner has none.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class MartePriceLineDetailExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The owner is only resolved when extrasProducer is null or returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
}
