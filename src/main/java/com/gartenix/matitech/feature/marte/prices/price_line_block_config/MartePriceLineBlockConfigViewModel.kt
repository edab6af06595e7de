/*
 * Adjusts cached price lines in bulk: applyBlockConfig reads prices in cents from the list held by
 * marteSessionUtils, applies one percentage or fixed-value increase or decrease, and writes the
 * results back into that same list. In column mode every line has one source column copied into
 * one target column. Otherwise all four columns of one source line are copied into one target
 * line. Progress and outcome reach the view through the inherited showLoading, alertDialog and
 * goBack events. The vmi override ties value text conversion to the session's vmi whenever one
 * exists.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_block_config

import Utilities.VMI

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbolForTextWatcher
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher
import com.fenvonix.vmilib.VmiLib

import javax.inject.Inject

/**
 * Gets its repository, session helper and library through injection and hands them to
 * MarteConnectionViewModel; the price data it edits lives in marteSessionUtils.martePriceLineList
 * rather than in this class.
 */
class MartePriceLineBlockConfigViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {

    /**
     * The session's vmi wins whenever marteSessionUtils.vmi is non-null: reads return it, and
     * writes store it instead of the given value, so an assignment only takes effect while the
     * session has no vmi.
     */
    override var vmi: VMI
        get() = marteSessionUtils.vmi ?: super.vmi
        set(value) { super.vmi = marteSessionUtils.vmi ?: value }

    /**
     * Only the first checked flag counts, in the order add percent, add value, remove percent,
     * remove value; with none checked, prices are copied unchanged. Positions pick columns (0
     * cash, 1 to 3 cards), selected items pick line indexes, and only the chosen operation's text
     * is read.
     */
    fun applyBlockConfig(
        isColumnChecked: Boolean,
        fromPosition: Int,
        toPosition: Int,
        isAddPercentChecked: Boolean,
        addPercentageText: String,
        isAddValueChecked: Boolean,
        addValueText: String,
        isRemovePercentChecked: Boolean,
        removePercentageText: String,
        isRemoveValueChecked: Boolean,
        removeValueText: String,
        fromSelectedItem: Int,
        toSelectedItem: Int
    ) {
        // Loading is switched on before any work and switched off just before the success alert on
        // both paths; the whole update runs synchronously in this call.
        showLoading.postValue(Event(true))
        if (isColumnChecked) {
            // Applies the change from one price column to another on every line
            for (block in 0 until (marteSessionUtils.martePriceLineList?.size ?: 0)) {
                // A fromPosition outside 0 to 3, a null list entry or a null column all give a
                // base of 0, which is then adjusted and written like a real price.
                var priceBase: Int = when (fromPosition) {
                    0 -> marteSessionUtils.martePriceLineList?.get(block)?.priceCash?.value ?: 0
                    1 -> marteSessionUtils.martePriceLineList?.get(block)?.priceCard1?.value ?: 0
                    2 -> marteSessionUtils.martePriceLineList?.get(block)?.priceCard2?.value ?: 0
                    3 -> marteSessionUtils.martePriceLineList?.get(block)?.priceCard3?.value ?: 0
                    else -> 0
                }
                // Declared without values and assigned only inside the branch that uses them,
                // which Kotlin allows since each is read only after its assignment.
                val priceCents: Int
                val percentage: Double
                val priceCentsForAdd: Int
                // Prices equal to 65535 are left unchanged
                when {
                    isAddPercentChecked -> {
                        percentage = addPercentageText.toString().toDouble()
                        // The share is truncated toward zero: a base of 199 at 15 percent gives
                        // 29.85, so 29 cents are added and 228 is stored.
                        priceCents = (priceBase.toDouble() / 100 * percentage).toInt()
                        if (priceBase != 65535) {
                            priceBase += priceCents
                        }
                    }
                    isAddValueChecked -> {
                        // Fixed amounts are typed in currency units: once the conversion helpers
                        // and the comma-to-dot swap leave text such as 0.50, Math.round(50.0) adds
                        // 50 cents.
                        val valueText = addValueText.toString().trim().marteNumericParamWithSymbolForTextWatcher(vmi).removeCurrencySymbolForTextWatcher().replace(",", ".")
                        if (priceBase != 65535) {
                            // Parsing happens inside the check, so for a skipped 65535 price the
                            // text is never converted to a number.
                            priceCentsForAdd = Math.round(valueText.toDouble() * 100).toInt()
                            priceBase += priceCentsForAdd
                        }
                    }
                    isRemovePercentChecked -> {
                        percentage = removePercentageText.toString().trim().toDouble()
                        // Same truncation as adding: 250 at 10 percent removes 25, leaving 225.
                        priceCents = (priceBase.toDouble() / 100 * percentage).toInt()
                        if (priceBase != 65535) {
                            priceBase -= priceCents
                        }
                    }
                    isRemoveValueChecked -> {
                        val valueText = removeValueText.toString().trim().marteNumericParamWithSymbolForTextWatcher(vmi).removeCurrencySymbolForTextWatcher().replace(",", ".")
                        if (priceBase != 65535) {
                            priceCentsForAdd = Math.round(valueText.toDouble() * 100).toInt()
                            priceBase -= priceCentsForAdd
                        }
                    }
                }
                // A toPosition outside 0 to 3 writes nothing; when it equals fromPosition the
                // column is changed in place, otherwise the source column keeps its old value.
                when (toPosition) {
                    0 -> marteSessionUtils.martePriceLineList?.get(block)?.priceCash?.value = priceBase
                    1 -> marteSessionUtils.martePriceLineList?.get(block)?.priceCard1?.value = priceBase
                    2 -> marteSessionUtils.martePriceLineList?.get(block)?.priceCard2?.value = priceBase
                    3 -> marteSessionUtils.martePriceLineList?.get(block)?.priceCard3?.value = priceBase
                }
            }
            showLoading.postValue(Event(false))
            // The secondary button posts goBack; the primary button's handler does nothing.
            alertDialog.postValue(Event(Alert.SimpleWithMessage(Alert.SUCCESS, message = MatiTechApplication.appContext.getString(R.string.line_prices_configured), primaryButtonRes = R.string.continue_button, primaryButtonClick = {}, secondaryButtonRes = R.string.go_back_button, secondaryButtonClick = {
                goBack.postValue(Event(Unit))
            })))
        } else {
            // Single-line mode reads all four columns of the line at fromSelectedItem; each stays
            // null if the list, the line or the column is null.
            var priceCashLine: Int? = marteSessionUtils.martePriceLineList?.get(fromSelectedItem)?.priceCash?.value
            var priceCard1Line: Int? = marteSessionUtils.martePriceLineList?.get(fromSelectedItem)?.priceCard1?.value
            var priceCard2Line: Int? = marteSessionUtils.martePriceLineList?.get(fromSelectedItem)?.priceCard2?.value
            var priceCard3Line: Int? = marteSessionUtils.martePriceLineList?.get(fromSelectedItem)?.priceCard3?.value
            var priceValue: Int
            when {
                isAddPercentChecked -> {
                    // The percentage uses 0 for a null price, but null?.plus keeps the column
                    // null, and null compares unequal to 65535, so only real 65535 values are
                    // skipped.
                    priceValue = ((priceCashLine ?: 0) / 100.0 * addPercentageText.toString().toDouble()).toInt()
                    if (priceCashLine != 65535) {
                        priceCashLine = priceCashLine?.plus(priceValue)
                    }
                    priceValue = ((priceCard1Line ?: 0) / 100.0 * addPercentageText.toString().toDouble()).toInt()
                    if (priceCard1Line != 65535) {
                        priceCard1Line = priceCard1Line?.plus(priceValue)
                    }
                    priceValue = ((priceCard2Line ?: 0) / 100.0 * addPercentageText.toString().toDouble()).toInt()
                    if (priceCard2Line != 65535) {
                        priceCard2Line = priceCard2Line?.plus(priceValue)
                    }
                    priceValue = ((priceCard3Line ?: 0) / 100.0 * addPercentageText.toString().toDouble()).toInt()
                    if (priceCard3Line != 65535) {
                        priceCard3Line = priceCard3Line?.plus(priceValue)
                    }
                }
                isAddValueChecked -> {
                    // The value text is rebuilt from addValueText before each column and rounded
                    // to cents there, so every column gets the amount parsed from the same input;
                    // 1.25 adds 125 cents.
                    var valueText = addValueText.toString().trim().marteNumericParamWithSymbolForTextWatcher(vmi).removeCurrencySymbolForTextWatcher().replace(",", ".")
                    if (priceCashLine != 65535) {
                        priceCashLine = priceCashLine?.plus(Math.round(valueText.toDouble() * 100).toInt())
                    }
                    valueText = addValueText.toString().trim().marteNumericParamWithSymbolForTextWatcher(vmi).removeCurrencySymbolForTextWatcher().replace(",", ".")
                    if (priceCard1Line != 65535) {
                        priceCard1Line = priceCard1Line?.plus(Math.round(valueText.toDouble() * 100).toInt())
                    }
                    valueText = addValueText.toString().trim().marteNumericParamWithSymbolForTextWatcher(vmi).removeCurrencySymbolForTextWatcher().replace(",", ".")
                    if (priceCard2Line != 65535) {
                        priceCard2Line = priceCard2Line?.plus(Math.round(valueText.toDouble() * 100).toInt())
                    }
                    valueText = addValueText.toString().trim().marteNumericParamWithSymbolForTextWatcher(vmi).removeCurrencySymbolForTextWatcher().replace(",", ".")
                    if (priceCard3Line != 65535) {
                        priceCard3Line = priceCard3Line?.plus(Math.round(valueText.toDouble() * 100).toInt())
                    }
                }
                isRemovePercentChecked -> {
                    // Removal mirrors adding a percentage: a card price of 1000 at 5 percent drops
                    // by 50 to 950, and 65535 entries pass through untouched.
                    priceValue = ((priceCashLine ?: 0) / 100.0 * removePercentageText.toString().toDouble()).toInt()
                    if (priceCashLine != 65535) {
                        priceCashLine = priceCashLine?.minus(priceValue)
                    }
                    priceValue = ((priceCard1Line ?: 0) / 100.0 * removePercentageText.toString().toDouble()).toInt()
                    if (priceCard1Line != 65535) {
                        priceCard1Line = priceCard1Line?.minus(priceValue)
                    }
                    priceValue = ((priceCard2Line ?: 0) / 100.0 * removePercentageText.toString().toDouble()).toInt()
                    if (priceCard2Line != 65535) {
                        priceCard2Line = priceCard2Line?.minus(priceValue)
                    }
                    priceValue = ((priceCard3Line ?: 0) / 100.0 * removePercentageText.toString().toDouble()).toInt()
                    if (priceCard3Line != 65535) {
                        priceCard3Line = priceCard3Line?.minus(priceValue)
                    }
                }
                isRemoveValueChecked -> {
                    // Rounding happens per column: 0.999 becomes 99.9 and then 100 cents
                    // subtracted from each column that is not 65535.
                    var valueText = removeValueText.toString().trim().marteNumericParamWithSymbolForTextWatcher(vmi).removeCurrencySymbolForTextWatcher().replace(",", ".")
                    if (priceCashLine != 65535) {
                        priceCashLine = priceCashLine?.minus(Math.round(valueText.toDouble() * 100).toInt())
                    }
                    valueText = removeValueText.toString().trim().marteNumericParamWithSymbolForTextWatcher(vmi).removeCurrencySymbolForTextWatcher().replace(",", ".")
                    if (priceCard1Line != 65535) {
                        priceCard1Line = priceCard1Line?.minus(Math.round(valueText.toDouble() * 100).toInt())
                    }
                    valueText = removeValueText.toString().trim().marteNumericParamWithSymbolForTextWatcher(vmi).removeCurrencySymbolForTextWatcher().replace(",", ".")
                    if (priceCard2Line != 65535) {
                        priceCard2Line = priceCard2Line?.minus(Math.round(valueText.toDouble() * 100).toInt())
                    }
                    valueText = removeValueText.toString().trim().marteNumericParamWithSymbolForTextWatcher(vmi).removeCurrencySymbolForTextWatcher().replace(",", ".")
                    if (priceCard3Line != 65535) {
                        priceCard3Line = priceCard3Line?.minus(Math.round(valueText.toDouble() * 100).toInt())
                    }
                }
            }
            // The results overwrite all four columns of the line at toSelectedItem, turning any
            // null result into 0; when both indexes match, that line is updated in place.
            marteSessionUtils.martePriceLineList?.get(toSelectedItem)?.priceCash?.value = priceCashLine ?: 0
            marteSessionUtils.martePriceLineList?.get(toSelectedItem)?.priceCard1?.value = priceCard1Line ?: 0
            marteSessionUtils.martePriceLineList?.get(toSelectedItem)?.priceCard2?.value = priceCard2Line ?: 0
            marteSessionUtils.martePriceLineList?.get(toSelectedItem)?.priceCard3?.value = priceCard3Line ?: 0
            // Same success alert as column mode, posted only after all four writes finish.
            showLoading.postValue(Event(false))
            alertDialog.postValue(Event(Alert.SimpleWithMessage(Alert.SUCCESS, message = MatiTechApplication.appContext.getString(R.string.line_prices_configured), primaryButtonRes = R.string.continue_button, primaryButtonClick = {}, secondaryButtonRes = R.string.go_back_button, secondaryButtonClick = {
                goBack.postValue(Event(Unit))
            })))
        }
    }
}
