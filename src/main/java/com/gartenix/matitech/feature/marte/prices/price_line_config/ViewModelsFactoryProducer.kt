/*
 * Picks a ViewModelProvider.Factory. It uses the owner's default factory when the owner offers
 * one, and falls back to the fragment's default factory when the owner offers none or that factory
 * is null.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config

import kotlin.Lazy

class ViewModelsFactoryProducer<Owner : androidx.lifecycle.ViewModelStoreOwner>(private val fragment: androidx.fragment.app.Fragment, private val ownerDelegate: Lazy<Owner>) : kotlin.Function0<androidx.lifecycle.ViewModelProvider.Factory> {


    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner if it has not been resolved yet.
        return if (ownerDelegate.value is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }

}
