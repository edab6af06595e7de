/*
 * Calls the wrapped producer anew on each invocation and returns its owner, without caching it, as
 * a () -> ViewModelStoreOwner.
 */
package com.gartenix.matitech.feature.marte.additional_params

import androidx.lifecycle.ViewModelStoreOwner

class MarteApplicationDataFragmentViewModelOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
