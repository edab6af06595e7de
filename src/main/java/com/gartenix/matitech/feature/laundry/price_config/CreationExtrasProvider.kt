/*
 * Produces the CreationExtras for a ViewModel lookup. An explicit producer wins; otherwise it uses
 * the owner's default extras, or empty extras when the owner offers none.
 */
package com.gartenix.matitech.feature.laundry.price_config

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The lazy owner is resolved only when no producer was given.
     */
    override fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value
        .let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
}
