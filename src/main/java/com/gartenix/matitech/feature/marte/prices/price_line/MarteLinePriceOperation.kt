/*
 * Wraps a LinePriceOperator in one of five price-line kinds so callers can branch on the kind with
 * a `when`.
 */
package com.gartenix.matitech.feature.marte.prices.price_line

import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperator

sealed class MarteLinePriceOperation {

    data class CashlessStandard(val operator: LinePriceOperator) : MarteLinePriceOperation()

    data class Cashless1(val operator: LinePriceOperator) : MarteLinePriceOperation()

    data class Cashless2(val operator: LinePriceOperator) : MarteLinePriceOperation()

    data class Cash(val operator: LinePriceOperator) : MarteLinePriceOperation()

    /**
     * Bulk is the only kind here with no matching MarteLinePriceItemDropDown entry.
     */
    data class Bulk(val operator: LinePriceOperator) : MarteLinePriceOperation()
}
