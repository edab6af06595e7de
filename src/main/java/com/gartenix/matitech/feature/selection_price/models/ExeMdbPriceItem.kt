/*
 * A price line made of an id and six nullable prices, all held as strings.
 */
package com.gartenix.matitech.feature.selection_price.models

data class ExeMdbPriceItem(
    override var id: String,
    var priceCash: String?,
    var priceApp: String?,
    var priceNfc: String?,
    var priceCC: String?,
    var priceExt1: String?,
    var priceExt2: String?,
) : PriceLineItem(id)
