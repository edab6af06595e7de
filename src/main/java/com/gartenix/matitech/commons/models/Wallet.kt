/*
 * Describes a wallet by brand, name and ISO 4217 currency code, and shows it by its name both as
 * sheet text and in toString. It also builds a per-density icon URL from the brand and resolves
 * the currency symbol for display.
 */
package com.gartenix.matitech.commons.models

import android.content.res.Resources

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

data class Wallet(
    val brand: String,
    val name: String,
    val currencyCode: String,
    var walletLogoUrl: String? = null,
    var aclRules: List<String>? = null
): SheetItem {

    override fun getSheetText(res: Resources): String = name

    override fun toString(): String {
        return name
    }

    /**
     * brand and density are inserted verbatim as URL path segments, with no encoding.
     */
    fun getIconPath(density: String): String {
        return "https://vendingapp.example:443/smart-vending-webapp/assets/img/brand-$brand/icons/android/$density/logo.png"
    }

    /**
     * Currency.getInstance throws IllegalArgumentException for an unknown code; the symbol is
     * localized by the default locale's currency format, so USD may come out as "$" or "US$".
     */
    fun getCurrencySymbolAsString(): String {
        val currency = Currency.getInstance(currencyCode)
        val format = (NumberFormat.getCurrencyInstance() as DecimalFormat)
        format.currency = currency
        return format.decimalFormatSymbols.currencySymbol
    }
}
