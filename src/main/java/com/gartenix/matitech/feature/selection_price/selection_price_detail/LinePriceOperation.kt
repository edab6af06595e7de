/*
 * Pairs a LinePriceOperator with one of six case types, so code can tell which price line an
 * operator applies to.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_detail

/**
 * Being sealed lets a when over these six cases be exhaustive.
 */
sealed class LinePriceOperation {
    data class Cash(val operator: LinePriceOperator) : LinePriceOperation()
    data class CC(val operator: LinePriceOperator) : LinePriceOperation()
    data class App(val operator: LinePriceOperator) : LinePriceOperation()
    data class Nfc(val operator: LinePriceOperator) : LinePriceOperation()
    data class Ext1(val operator: LinePriceOperator) : LinePriceOperation()
    data class Ext2(val operator: LinePriceOperator) : LinePriceOperation()
}
