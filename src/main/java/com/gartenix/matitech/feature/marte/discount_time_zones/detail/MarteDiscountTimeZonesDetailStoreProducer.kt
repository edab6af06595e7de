/*
 * Reads the lazy owner, resolving it if that has not happened yet, and returns its ViewModelStore.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MarteDiscountTimeZonesDetailStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
