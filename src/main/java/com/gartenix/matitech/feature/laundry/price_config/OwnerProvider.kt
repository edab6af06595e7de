/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier; invoke throws unless the result
 * is an owner.
 */
package com.gartenix.matitech.feature.laundry.price_config

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
