/*
 * Holds one refilled product's quantity, price, expiry time, selection flag and per-tag entries,
 * sharing the BaseRefillItem supertype with the other refill models.
 */
package com.gartenix.matitech.feature.refill.models

import com.gartenix.matitech.feature.refill.detail.ProductAvailabilityItem
import java.io.Serializable

/**
 * As a data class with all-var fields, editing any field changes equals and hashCode.
 */
data class RefilledItem(
        var quantity: Int,
        var tagList: List<RefilledDetailItem>,
        var productCode: String,
        var description: String? = null,
        var productPrice: Float,
        var fridgeProductExpireTime: Long,
        var selected: Boolean = false,
        var imageUrl: String? = null,
        var productAvailabilityItem: ProductAvailabilityItem? = null
 ) : BaseRefillItem(), Serializable
