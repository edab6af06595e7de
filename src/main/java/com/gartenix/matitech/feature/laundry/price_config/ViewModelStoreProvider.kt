/*
 * Supplies the ViewModelStore of the lazily resolved owner, resolving it at the first invoke.
 */
package com.gartenix.matitech.feature.laundry.price_config

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
