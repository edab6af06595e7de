/*
 * Chooses the ViewModelProvider.Factory for a view model lookup. It uses the lazily resolved
 * owner's default factory when that owner provides one, and otherwise the fragment's own default
 * factory.
 */
package com.gartenix.matitech.feature.marte.additional_params

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Supplies the owner's default factory, falling back to the fragment's default factory.
 */
class ViewModelFactoryProducer(private val viewModelsFragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value resolves the owner on the first call. An owner that is not a
        // HasDefaultViewModelProviderFactory falls through to the fragment.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModelsFragment.defaultViewModelProviderFactory
    }
}
