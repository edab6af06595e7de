package com.gartenix.matitech.feature.marte.additional_params

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * Supplies the given extras, falling back to the owner's default extras or empty extras.
 */
class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicit extras take priority. Without them the owner is resolved, and an owner lacking
        // a default factory gets empty extras.
        return extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner -> if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty }
    }
}
