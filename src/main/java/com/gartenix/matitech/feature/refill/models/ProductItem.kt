/*
 * Carries a product's code, description, supplier, image URL and price, all optional and
 * defaulting to null.
 */
package com.gartenix.matitech.feature.refill.models

import java.io.Serializable
import java.math.BigDecimal

/**
 * ProductItem() builds an all-null instance; data-class equality uses BigDecimal.equals, so prices
 * 1.0 and 1.00 make otherwise equal items unequal.
 */
data class ProductItem(var productCode: String? = null,
                       var description: String? = null,
                       var productSupplier: String? = null,
                       var imageUrl: String? = null,
                       var productPrice: BigDecimal? = null): BaseRefillItem(), Serializable
