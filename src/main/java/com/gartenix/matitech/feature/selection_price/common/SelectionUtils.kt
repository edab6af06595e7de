/*
 * Holds price helpers for the selection price screens. Prices change in steps of 5 cents, either
 * on a cent string or on a decimal amount turned into cents. Screen text is turned back into plain
 * cent digits. A process-wide flag records whether a custom price is being edited, and each
 * instance also holds two selection fields.
 */
package com.gartenix.matitech.feature.selection_price.common

import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperator
import com.gartenix.matitech.managers.SessionManager
import java.math.BigDecimal

class SelectionUtils {

    companion object {
        private var isCustomPrice = false
        fun performCashConversion(value: String, operator: LinePriceOperator): String {
            var newValue = value

            when (operator) {
                is LinePriceOperator.Plus -> {
                    // Works in whole cents: "120" becomes "125". Text that is not an integer
                    // throws NumberFormatException.
                    val newIntValue: Int = newValue.toInt() + 5
                    newValue = newIntValue.toString()
                }
                is LinePriceOperator.Minus -> {
                    val newIntValue: Int
                    // Minus applies only when the value is above zero, so "0" stays "0".
                    if (newValue.toInt() > 0) {
                        newIntValue = newValue.toInt() - 5
                        newValue = newIntValue.toString()
                    }
                }
                else -> {}
            }
            return newValue
        }

        fun performCashConversionForMarte(
            value: String,
            operator: LinePriceOperator
        ): Int{
            var newValue = value
            // Turns a decimal amount into cents: "1.25" gives 125, and Plus then gives 130. Any
            // fraction below a cent is cut off, so "1.255" gives 125. A comma decimal such as
            // "1,25" throws NumberFormatException.
            var formattedValue = BigDecimal(newValue).multiply(BigDecimal(100)).toInt()

            when (operator) {

                is LinePriceOperator.Plus -> {
                    formattedValue = BigDecimal(newValue).multiply(BigDecimal(100)).toInt() + 5
                }
                is LinePriceOperator.Minus -> {
                    if (formattedValue > 0) {
                        formattedValue = BigDecimal(newValue).multiply(BigDecimal(100)).toInt() - 5
                    } else {
                        formattedValue = BigDecimal(newValue).multiply(BigDecimal(100)).toInt()
                    }
                }
                else -> {}
            }
            return formattedValue
        }

        fun convertPriceFromScreenToCsvFormat(value: String): String {
            val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString() ?: ""
            // With symbol "$", "12,50 $" loses its comma to give "1250 $" and its symbol to give
            // "1250 ". dropLast then removes the trailing space, leaving "1250".
            return value.replace(".", "").replace(",", "").replace(currencySymbol, "")
                .dropLast(1).toInt().toString()
        }

        /**
         * Only a value that starts with "0,00" counts as zero, so "0.00" or "0" returns false.
         */
        fun isNullOrEmptyOrZero(value: String?): Boolean = value.isNullOrEmpty() || value.startsWith("0,00")

        /**
         * The flag lives in the companion object, so every caller in the process sees the last
         * value passed to setCustomPrice.
         */
        fun isCustomPrice(): Boolean{
            return isCustomPrice
        }

        fun setCustomPrice(isCustomPrice: Boolean) {
            this.isCustomPrice = isCustomPrice
        }

    }

    /**
     * Unlike the companion state, each SelectionUtils instance keeps its own copy of these fields,
     * and both start empty.
     */
    var selectionSerial : String = ""
    var selectionMht : String = ""
}
