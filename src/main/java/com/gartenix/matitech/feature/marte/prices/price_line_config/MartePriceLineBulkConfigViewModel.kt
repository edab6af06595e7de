/*
 * Handles the bulk price-line configuration screen on top of the shared Marte connection view
 * model. Edited price text is normalized and converted with the operation's operator, and the Int
 * result is posted as an Event on updatedPrice. savePriceLine only posts a success alert, whose
 * go-back button fires goBack. vmi prefers the session's VMI over the inherited one.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config

import Utilities.VMI

import androidx.lifecycle.MutableLiveData

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.marte.prices.price_line.MarteLinePriceOperation
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher
import com.fenvonix.vmilib.VmiLib

import javax.inject.Inject

class MartePriceLineBulkConfigViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository, override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib,
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils,vmiLib) {

    /**
     * Created on first access, not at construction.
     */
    val updatedPrice by lazy {
        MutableLiveData<Event<Int>>()
    }

    fun updatePriceWithConversion(editedValue: String? = null, operation: MarteLinePriceOperation) {
        // Only Bulk operations are converted, and any other operation yields 0. Null or empty text
        // converts "0.00" with the operator. For example, text that reads "1.234,56" once the
        // symbol is removed is converted as "1234.56".
        val updatePrice = when(operation){
            is MarteLinePriceOperation.Bulk ->
                if (!editedValue.isNullOrEmpty())
                    // Drop thousands separators and turn the decimal comma into a dot
                    SelectionUtils.performCashConversionForMarte(
                        editedValue.removeCurrencySymbolForTextWatcher().replace(".", "").replace(",", "."),
                        operation.operator
                    )
                else
                    SelectionUtils.performCashConversionForMarte("0.00", operation.operator)
            else -> 0
        }
        // postValue allows calls from any thread, and the value reaches observers on the main
        // thread.
        updatedPrice.postValue(Event(updatePrice))
    }

    fun savePriceLine() {
        // Continue does nothing. Go back posts to goBack, so leaving the screen is up to whoever
        // observes it.
        alertDialog.postValue(Event(Alert.SimpleWithMessage(Alert.SUCCESS, MatiTechApplication.appContext.getString(R.string.line_prices_configured), R.string.continue_button, {}, R.string.go_back_button, { goBack.postValue(Event(Unit)) })))
    }

    /**
     * A non-null session VMI wins on reads, and the inherited value is used only when the session
     * has none.
     */
    override var vmi: VMI
        get() = marteSessionUtils.vmi ?:  super.vmi
        set(value) {
            // The written value is stored only while the session VMI is null. Otherwise the
            // session's VMI is stored in its place.
            super.vmi = marteSessionUtils.vmi ?: value
        }

}
