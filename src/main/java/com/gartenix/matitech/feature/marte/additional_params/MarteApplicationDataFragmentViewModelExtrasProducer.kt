/*
 * Supplies CreationExtras for building a view model. A non-null result from the given producer
 * wins; otherwise the owner's default extras are used when it offers them, else
 * CreationExtras.Empty.
 */
package com.gartenix.matitech.feature.marte.additional_params

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class MarteApplicationDataFragmentViewModelExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is resolved only here, on fallback, so a producer that returns extras
        // never forces it.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
