/*
 * Returns the ViewModelStore of the owner in ownerLazy. The Lazy resolves that owner on the first
 * call and reuses it after that.
 */
package com.gartenix.matitech.feature.marte.additional_params

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MarteApplicationDataFragmentViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
