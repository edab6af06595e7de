/*
 * Pairs a fixed text label with a selection flag that can be changed in place.
 */
package com.gartenix.matitech.feature.marte.prices.price_line

data class MartePriceLineArrayItem (
    val text: String,
    var isSelected: Boolean
)
