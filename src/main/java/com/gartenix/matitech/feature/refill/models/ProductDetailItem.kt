/*
 * Describes a product's expiry, optional price and tag list as a serializable refill item.
 */
package com.gartenix.matitech.feature.refill.models

import java.io.Serializable
import java.math.BigDecimal

/**
 * Expiry is held both as a String and as a Long, and nothing here keeps the two in step; Java
 * serialization also needs every TagDetailItem to be Serializable.
 */
data class ProductDetailItem(var expireDate: String,
                             var expireDateLong: Long,
                             var price: BigDecimal?,
                             var tagList: List<TagDetailItem>): BaseRefillItem(), Serializable
