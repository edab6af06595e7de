/*
 * A price line made of an id and a nullable cash price.
 */
package com.gartenix.matitech.feature.selection_price.models

data class CustomPriceItem(
    override var id: String,
    var priceCash: String?
): PriceLineItem(id)
