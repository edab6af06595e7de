/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException otherwise.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_detail

import androidx.lifecycle.ViewModelStoreOwner

class MartePriceLineDetailOwnerProducer(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
