package com.gartenix.matitech.feature.marte.additional_params

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class ViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * The owner is resolved on the first read of value and reused afterwards.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
