/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when it offers
 * one, otherwise the fragment's own default factory.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MartePriceLineDetailFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate.value resolves the owner if not yet done; an owner without a default
     * factory yields null and falls through to the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else null
        } ?: fragment.defaultViewModelProviderFactory
}
