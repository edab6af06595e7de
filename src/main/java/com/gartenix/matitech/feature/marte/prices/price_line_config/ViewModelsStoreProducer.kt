/*
 * Returns the ViewModelStore of a lazily held owner. Reading the lazy value resolves that owner on
 * the first invoke if nothing has resolved it yet.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : kotlin.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
