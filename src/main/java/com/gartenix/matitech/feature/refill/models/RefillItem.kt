/*
 * Models one selectable refill line with price text, quantity, image and optional capacity,
 * remaining and availability data.
 */
package com.gartenix.matitech.feature.refill.models

import com.gartenix.matitech.feature.refill.detail.ProductAvailabilityItem
import java.io.Serializable

/**
 * Only priceLine, quantity and imageUrl have no defaults; since selected and the other vars feed
 * the data-class equals and hashCode, toggling them changes an item's hash while it sits in a
 * hash-based collection, and serializing needs a Serializable productAvailable.
 */
data class RefillItem(var priceLine: String,
                      var quantity: Int,
                      var imageUrl: String?,
                      var title: String? = null,
                      var selected: Boolean = false,
                      var capacity: Int? = null,
                      var remaining: Int? = null,
                      var productAvailable: ProductAvailabilityItem? = null,
                      var layoutLastSupplyQuantity: Int? = null): BaseRefillItem(), Serializable
