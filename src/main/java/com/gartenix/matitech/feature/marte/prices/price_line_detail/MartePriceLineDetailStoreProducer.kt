/*
 * Returns the ViewModelStore of the lazily held owner; reading ownerDelegate.value resolves the
 * owner if not yet done.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MartePriceLineDetailStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
