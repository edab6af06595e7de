/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; a null or non-owner result
 * throws at the cast.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail

import androidx.lifecycle.ViewModelStoreOwner

class MarteDiscountTimeZonesDetailOwnerProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
