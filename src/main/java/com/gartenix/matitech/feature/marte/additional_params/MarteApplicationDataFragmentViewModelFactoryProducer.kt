/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when the owner
 * offers one, and otherwise the default factory of the held fragment.
 */
package com.gartenix.matitech.feature.marte.additional_params

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MarteApplicationDataFragmentViewModelFactoryProducer(private val thisViewModels: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // A null default factory from the owner also falls through to the fragment's factory
            // below.
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return thisViewModels.defaultViewModelProviderFactory
    }
}
