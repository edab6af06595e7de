/*
 * Picks the ViewModel factory for a lookup. It takes the lazily resolved owner's default factory
 * if the owner has one, and otherwise falls back to the fragment's own default factory.
 */
package com.gartenix.matitech.feature.laundry.price_config

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = ownerDelegate.value
        .let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
}
