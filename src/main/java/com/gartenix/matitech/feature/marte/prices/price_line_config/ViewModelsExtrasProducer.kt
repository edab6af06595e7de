/*
 * Supplies CreationExtras for a view model lookup. The caller's producer wins when it is given and
 * returns non-null. Otherwise the owner's default extras are used if the owner has a default
 * factory, else empty extras.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config

import kotlin.Lazy

class ViewModelsExtrasProducer<Owner : androidx.lifecycle.ViewModelStoreOwner>(
        private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras?)?, private val ownerDelegate: Lazy<Owner>) : kotlin.Function0<androidx.lifecycle.viewmodel.CreationExtras> {


    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The lazy owner is read only when the producer is absent or returns null.
        return extrasProducer?.invoke()
            ?: if (ownerDelegate.value is androidx.lifecycle.HasDefaultViewModelProviderFactory) (ownerDelegate.value as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
    }

}
