package com.gartenix.matitech.feature.marte.additional_params

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store owner returned by the given producer.
 */
class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    /**
     * This cast throws if the producer returns null or a non-owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
