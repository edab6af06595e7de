/*
 * Defines the three singleton operators that each LinePriceOperation case carries.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_detail

sealed class LinePriceOperator {
    object Plus: LinePriceOperator()
    object Minus: LinePriceOperator()
    object Edit: LinePriceOperator()
}
