/*
 * Keeps both price lists side by side, and modelType chooses which list applies, starting as
 * ExeMdbPrice.
 */
package com.gartenix.matitech.feature.selection_price.models

class SessionPriceLineItems {
    var modelType: SessionPriceModelType = SessionPriceModelType.ExeMdbPrice
    var exeMdbItems: MutableList<ExeMdbPriceItem> = ArrayList()
    var customPriceItems: MutableList<CustomPriceItem> = ArrayList()
    var isBeenModified = false
}
