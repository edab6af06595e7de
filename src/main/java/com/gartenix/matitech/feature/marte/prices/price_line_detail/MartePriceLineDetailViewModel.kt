/*
 * Backs a screen that edits one price line: a cash price, three card prices and an item number.
 * The selected line and the full list of lines both live in the shared MarteSessionUtils, and both
 * methods read them at call time. As the user types, updatePriceWithConversion converts the
 * entered text for one price field and publishes a rebuilt item through priceLineItem.
 * savePriceLine then writes the final field texts back into the session list and shows a success
 * alert.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_detail

import Utilities.VMI

import RenmeTor.CardN
import RenmeTor.ItemN
import RenmeTor.SelectionCash

import androidx.lifecycle.MutableLiveData

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.marte.prices.price_line.MarteLinePriceOperation
import com.gartenix.matitech.feature.marte.prices.price_line.MartePriceLineItem
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils
import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperator
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.extension.removeCurrencySymbol
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher
import com.fenvonix.vmilib.VmiLib

import javax.inject.Inject

/**
 * Connection handling comes from MarteConnectionViewModel; the three injected dependencies are
 * passed straight through to it.
 */
class MartePriceLineDetailViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib

) : MarteConnectionViewModel(
    marteConnectionRepository,
    marteSessionUtils,
    vmiLib
) {

    var item: MartePriceLineItem? = null

    /**
     * The screen observes this to show the line after each converted edit; it is created on first
     * access.
     */
    val priceLineItem by lazy {MutableLiveData<MartePriceLineItem>()}

    /**
     * The session's vmi takes priority over the one held by the base class, so every caller sees
     * the same value the session holds.
     */
    override var vmi: VMI
        get() = marteSessionUtils.vmi ?: super.vmi
        set(value) {
            // When the session already has a vmi, that value is stored and the assigned one is
            // dropped.
            super.vmi = marteSessionUtils.vmi ?: value
        }

    /**
     * Only the price field chosen by the operation's type receives a new value; a null editedValue
     * counts as empty.
     */
    fun updatePriceWithConversion(
        editedValue: String? = null,
        operation: MarteLinePriceOperation
    ) {

        // Without a selected session item the id falls back to "0" and every price field is null.
        val id: String = marteSessionUtils.martePriceLineItem?.id ?: "0"
        val cash: SelectionCash? = marteSessionUtils.martePriceLineItem?.priceCash
        val card1: CardN? = marteSessionUtils.martePriceLineItem?.priceCard1
        val card2: CardN? = marteSessionUtils.martePriceLineItem?.priceCard2
        val card3: CardN? = marteSessionUtils.martePriceLineItem?.priceCard3
        val itemN: ItemN? = marteSessionUtils.martePriceLineItem?.itemN

        val item = MartePriceLineItem(
            id,
            cash,
            card1,
            card2,
            card3,
            itemN,
        )

        // The operations map to fields as follows: Cash to priceCash, CashlessStandard to
        // priceCard1, Cashless1 to priceCard2 and Cashless2 to priceCard3. Because of the safe
        // call, nothing is written when the target field is null.
        if (operation is MarteLinePriceOperation.Cash) {
            item.priceCash?.value = if (!editedValue.isNullOrEmpty()) {
                // When both separators are present, the dot is treated as a thousands separator
                // and the comma as the decimal mark. For example, "1.234,56" becomes "1234,56" and
                // then "1234.56". With only a comma, "2,50" becomes "2.50".
                if(editedValue.contains(",") && editedValue.contains(
                        ".")){
                    SelectionUtils.performCashConversionForMarte(
                        editedValue.removeCurrencySymbolForTextWatcher().replace(".", "").replace(",", "."),
                        operation.operator
                    )
                }else{
                    SelectionUtils.performCashConversionForMarte(
                        editedValue.removeCurrencySymbolForTextWatcher().replace(",", "."),
                        operation.operator
                    )
                }
            } else {
                // Cleared text is converted as a zero amount rather than being left unchanged.
                SelectionUtils.performCashConversionForMarte("0.00", operation.operator)
            }

        } else if (operation is MarteLinePriceOperation.Cashless1) {
            item.priceCard2?.value = if (!editedValue.isNullOrEmpty()) {
                if(editedValue.contains(",") && editedValue.contains(
                        ".")){
                    SelectionUtils.performCashConversionForMarte(
                        editedValue.removeCurrencySymbolForTextWatcher().replace(".", "").replace(",", "."),
                        operation.operator
                    )
                }else{
                    SelectionUtils.performCashConversionForMarte(
                        editedValue.removeCurrencySymbolForTextWatcher().replace(",", "."),
                        operation.operator
                    )
                }
            } else {
                SelectionUtils.performCashConversionForMarte("0.00", operation.operator)
            }
        } else if (operation is MarteLinePriceOperation.Cashless2) {
            item.priceCard3?.value = if (!editedValue.isNullOrEmpty()) {
                if(editedValue.contains(",") && editedValue.contains(
                        ".")){
                    SelectionUtils.performCashConversionForMarte(
                        editedValue.removeCurrencySymbolForTextWatcher().replace(".", "").replace(",", "."),
                        operation.operator
                    )
                }else{
                    SelectionUtils.performCashConversionForMarte(
                        editedValue.removeCurrencySymbolForTextWatcher().replace(",", "."),
                        operation.operator
                    )
                }
            } else {
                SelectionUtils.performCashConversionForMarte("0.00", operation.operator)
            }
        } else if(operation  is MarteLinePriceOperation.CashlessStandard){
            item.priceCard1?.value = if (!editedValue.isNullOrEmpty()) {
                if(editedValue.contains(",") && editedValue.contains(
                        ".")){
                    SelectionUtils.performCashConversionForMarte(
                        editedValue.removeCurrencySymbolForTextWatcher().replace(".", "").replace(",", "."),
                        operation.operator
                    )

                } else{
                    SelectionUtils.performCashConversionForMarte(
                        editedValue.removeCurrencySymbolForTextWatcher().replace(",", "."),
                        operation.operator
                    )
                }

            } else {
                SelectionUtils.performCashConversionForMarte("0.00", operation.operator)
            }
        }

        // postValue hands the item to observers on the main thread, so this may be called from any
        // thread.
        priceLineItem.postValue(item)
    }

    /**
     * The arguments are the displayed texts of each field; they are parsed here rather than taken
     * from priceLineItem.
     */
    fun savePriceLine(
        cashValue: String,
        card1Value: String,
        card2Value: String,
        card3Value: String,
        itemN: String
    ){
        // indexOfFirst gives -1 when no line has the selected id. getOrNull(-1) then yields null,
        // and the update block is skipped.
        val selectedPriceItemIndex = marteSessionUtils.martePriceLineList?.indexOfFirst {
            it.id == marteSessionUtils.martePriceLineItem?.id
        }
        // A null list, and so a null index, also leaves selectedPriceItem null.
        val selectedPriceItem = marteSessionUtils.martePriceLineList?.getOrNull(selectedPriceItemIndex ?: 0)

        if (selectedPriceItem != null) {

            // Only texts that contain a comma are parsed; any other text leaves that field's
            // stored value as it was.
            if(cashValue.contains(",")){
                val withoutSymbol = cashValue.removeCurrencySymbol(cashValue)?.replace(".", "")?.replaceFirst(",", ".")

                // Dots are removed before the first comma becomes the decimal point. For example,
                // "1.234,50" with its symbol stripped becomes "1234.50". A result of zero stores
                // the 65535 marker instead of a converted amount.
                selectedPriceItem.priceCash?.value = if(withoutSymbol != null && withoutSymbol.toDouble() != 0.0) SelectionUtils.performCashConversionForMarte(
                    withoutSymbol,
                    LinePriceOperator.Edit
                ) else 65535

            }
            if(card1Value.contains(",")){
                val withoutSymbol = card1Value.removeCurrencySymbol(card1Value)?.replace(".", "")?.replaceFirst(",", ".")
                selectedPriceItem.priceCard1?.value = if(withoutSymbol != null && withoutSymbol.toDouble() != 0.0) SelectionUtils.performCashConversionForMarte(
                    withoutSymbol,
                    LinePriceOperator.Edit
                ) else 65535
            }
            if(card2Value.contains(",")){
                val withoutSymbol = card2Value.removeCurrencySymbol(card2Value)?.replace(".", "")?.replaceFirst(",", ".")
                selectedPriceItem.priceCard2?.value =  if(withoutSymbol != null && withoutSymbol.toDouble() != 0.0) SelectionUtils.performCashConversionForMarte(
                    withoutSymbol,
                    LinePriceOperator.Edit
                ) else 65535
            }
            if(card3Value.contains(",")){
                val withoutSymbol = card3Value.removeCurrencySymbol(card3Value)?.replace(".", "")?.replaceFirst(",", ".")
                selectedPriceItem.priceCard3?.value = if(withoutSymbol != null && withoutSymbol.toDouble() != 0.0) SelectionUtils.performCashConversionForMarte(
                    withoutSymbol,
                    LinePriceOperator.Edit
                ) else 65535
            }
            // Text that is not a whole number stores the 65535 unset marker, as the field's watcher does.
            if(itemN.isNotEmpty() || itemN.isNotBlank()){
                selectedPriceItem.itemN?.value = itemN.toIntOrNull() ?: 65535
            }
            // The item is written back at the same index where it was found.
            marteSessionUtils.martePriceLineList?.set(index = selectedPriceItemIndex ?: 0, element = selectedPriceItem)
        }
        // This alert is posted whether or not a matching line was updated. Continue keeps the user
        // on the screen, while the go-back button fires the goBack event.
        alertDialog.postValue(
            Event(
                Alert.SimpleWithMessage(
                    Alert.SUCCESS,
                    MatiTechApplication.appContext.getString(R.string.line_price_set),
                    R.string.continue_button,
                    {},
                    R.string.go_back_button,
                    { goBack.postValue(Event(Unit)) }
                )
            )
        )

    }

}
