/*
 * Groups a price line's nullable cash entry, three card entries and item entry under a mutable
 * string id.
 */
package com.gartenix.matitech.feature.marte.prices.price_line

import RenmeTor.CardN
import RenmeTor.ItemN
import RenmeTor.SelectionCash

data class MartePriceLineItem(
    var id: String,
    var priceCash: SelectionCash?,
    var priceCard1: CardN?,
    var priceCard2: CardN?,
    var priceCard3: CardN?,
    var itemN: ItemN?
)
