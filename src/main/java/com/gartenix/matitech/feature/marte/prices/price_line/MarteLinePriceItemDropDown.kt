/*
 * Defines the four selectable entries of a price-line drop-down; each subclass passes its name and
 * selected flag up to the shared text and isSelected fields.
 */
package com.gartenix.matitech.feature.marte.prices.price_line

/**
 * isSelected is mutable, but data-class equality and copy use only the constructor's name and
 * selected values, so toggling isSelected does not change equality.
 */
sealed class MarteLinePriceItemDropDown(val text: String, var isSelected: Boolean) {
    data class CashlessStandard (val name: String, val selected: Boolean) : MarteLinePriceItemDropDown(name, selected)

    data class Cashless1(val name: String, val selected: Boolean) : MarteLinePriceItemDropDown(name, selected)

    data class Cashless2(val name: String, val selected: Boolean) : MarteLinePriceItemDropDown(name, selected)

    data class Cash(val name: String, val selected: Boolean) : MarteLinePriceItemDropDown(name, selected)
}
