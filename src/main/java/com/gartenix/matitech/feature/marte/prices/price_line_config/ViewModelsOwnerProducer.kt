/*
 * Adapts a lambda to a Function0 of ViewModelStoreOwner, calling it again on each invoke without
 * caching the result.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : kotlin.Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
