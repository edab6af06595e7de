/*
 * Edits the prices of a single line of a selection's price list and uploads the whole list to a
 * server as a CSV file. init copies the chosen item out of the shared SessionPriceLineItems by id
 * and posts it to priceLineItem. updatePriceWithConversion changes fields on that copy and reposts
 * it. buttonSaveClicked writes the entered values into the copy, puts it back into the session
 * list under the same id, and starts the upload. init has to run first: until then itemSelected is
 * a plain PriceLineItem, which matches neither the ExeMdbPriceItem branch nor the CustomPriceItem
 * branch, so the other methods change nothing.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_detail

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.selection_price.SelectionPriceRepository
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils.Companion.convertPriceFromScreenToCsvFormat
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils.Companion.isNullOrEmptyOrZero
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils.Companion.performCashConversion
import com.gartenix.matitech.feature.selection_price.models.CustomPriceItem
import com.gartenix.matitech.feature.selection_price.models.ExeMdbPriceItem
import com.gartenix.matitech.feature.selection_price.models.PriceLineItem
import com.gartenix.matitech.feature.selection_price.models.SessionPriceLineItems
import com.gartenix.matitech.feature.selection_price.models.SessionPriceModelType
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import java.io.File
import java.io.FileWriter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Saving writes into sessionPriceLine, and the upload sends every item in its list, not only the
 * one edited here.
 */
class SelectionPriceDetailViewModel @Inject constructor(
    private val repository: SelectionPriceRepository,
    private var sessionPriceLine: SessionPriceLineItems,
    private var selectionUtils: SelectionUtils
) : BaseViewModel() {

    /**
     * The screen observes this value; postValue lets it be updated from any thread.
     */
    val priceLineItem: MutableLiveData<PriceLineItem> by lazy { MutableLiveData() }

    /**
     * This is the working copy being edited. It holds a placeholder until init runs.
     */
    private var itemSelected: PriceLineItem = PriceLineItem("")

    fun init (
        itemId: String
    ) {
        // The session is flagged as modified as soon as the detail opens, even if the user never
        // saves.
        sessionPriceLine.isBeenModified = true

        when (sessionPriceLine.modelType) {
            SessionPriceModelType.ExeMdbPrice -> {
                // first throws if no item has this id. Edits go to the result of copy() and reach
                // the list only when buttonSaveClicked replaces the entry.
                itemSelected = sessionPriceLine.exeMdbItems.first { it.id == itemId }.copy()
            }
            SessionPriceModelType.CustomPrice -> {
                itemSelected = sessionPriceLine.customPriceItems.first { it.id == itemId }.copy()
            }
        }

        priceLineItem.postValue(itemSelected)
    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    /**
     * Cash is cleared to null only when it is null or empty, so a cash value of "0" is still
     * converted and kept. The other five fields are also cleared to null when isNullOrEmptyOrZero
     * reports them. Custom items take only the cash value.
     */
    fun buttonSaveClicked(
        cashValue: String?,
        appValue: String?,
        nfcValue: String?,
        ccValue: String?,
        ext1Value: String?,
        ext2Value: String?
    ) {
        if (itemSelected is ExeMdbPriceItem) {

            (itemSelected as ExeMdbPriceItem).priceCash = if (!cashValue.isNullOrEmpty()) convertPriceFromScreenToCsvFormat(cashValue) else null
            (itemSelected as ExeMdbPriceItem).priceApp = if (!isNullOrEmptyOrZero(appValue) && appValue != null) convertPriceFromScreenToCsvFormat(appValue) else null
            (itemSelected as ExeMdbPriceItem).priceNfc = if (!isNullOrEmptyOrZero(nfcValue) && nfcValue != null) convertPriceFromScreenToCsvFormat(nfcValue) else null
            (itemSelected as ExeMdbPriceItem).priceCC = if (!isNullOrEmptyOrZero(ccValue) && ccValue != null) convertPriceFromScreenToCsvFormat(ccValue) else null
            (itemSelected as ExeMdbPriceItem).priceExt1 = if (!isNullOrEmptyOrZero(ext1Value) && ext1Value != null) convertPriceFromScreenToCsvFormat(ext1Value) else null
            (itemSelected as ExeMdbPriceItem).priceExt2 = if (!isNullOrEmptyOrZero(ext2Value) && ext2Value != null) convertPriceFromScreenToCsvFormat(ext2Value) else null

            // The id must still be in the list. Otherwise indexOfFirst returns -1 and the
            // assignment fails with an index error.
            sessionPriceLine.exeMdbItems[sessionPriceLine.exeMdbItems.indexOfFirst { it.id == this.itemSelected.id }] = itemSelected as ExeMdbPriceItem
        }
        else if (itemSelected is CustomPriceItem) {

            (itemSelected as CustomPriceItem).priceCash = if (!cashValue.isNullOrEmpty()) convertPriceFromScreenToCsvFormat(cashValue) else null

            sessionPriceLine.customPriceItems[sessionPriceLine.customPriceItems.indexOfFirst { it.id == this.itemSelected.id }] = itemSelected as CustomPriceItem
        }

        // The upload runs in viewModelScope, so it is tied to this ViewModel's lifetime.
        viewModelScope.launch {
            handleSendCsvToServerActions(selectionUtils.selectionSerial, selectionUtils.selectionMht)
        }
    }

    /**
     * Atualiza o campo de preço com a conversão desejada e aplica o novo campo alterado na tela.
     *
     * @param editedValue String: Opcional. Existe para que a edição não perca o valor já colocado
     * @param operation Parâmetro correspondente à operação que ocorrerá.
     *
     * **Essa chamada atualiza a propriedade 'priceLineItem' e já a posta para exibição na tela.**
     */
    fun updatePriceWithConversion(
        editedValue: String? = null,
        operation: LinePriceOperation
    ) {
        // An empty or null editedValue is treated as "0" before the operator is applied, so each
        // operation always leaves a converted value in the field, not null.
        if (itemSelected is ExeMdbPriceItem) {
            when (operation) {
                is LinePriceOperation.Cash -> (itemSelected as ExeMdbPriceItem).priceCash =
                    if (!editedValue.isNullOrEmpty()) performCashConversion(convertPriceFromScreenToCsvFormat(editedValue.toString()), operation.operator) else performCashConversion("0", operation.operator)
                is LinePriceOperation.App -> (itemSelected as ExeMdbPriceItem).priceApp =
                    if (!editedValue.isNullOrEmpty()) performCashConversion(convertPriceFromScreenToCsvFormat(editedValue.toString()), operation.operator) else performCashConversion("0", operation.operator)
                is LinePriceOperation.Nfc -> (itemSelected as ExeMdbPriceItem).priceNfc =
                    if (!editedValue.isNullOrEmpty()) performCashConversion(convertPriceFromScreenToCsvFormat(editedValue.toString()), operation.operator) else performCashConversion("0", operation.operator)
                is LinePriceOperation.CC -> (itemSelected as ExeMdbPriceItem).priceCC =
                    if (!editedValue.isNullOrEmpty()) performCashConversion(convertPriceFromScreenToCsvFormat(editedValue.toString()), operation.operator) else performCashConversion("0", operation.operator)
                is LinePriceOperation.Ext1 -> (itemSelected as ExeMdbPriceItem).priceExt1 =
                    if (!editedValue.isNullOrEmpty()) performCashConversion(convertPriceFromScreenToCsvFormat(editedValue.toString()), operation.operator) else performCashConversion("0", operation.operator)
                is LinePriceOperation.Ext2 -> (itemSelected as ExeMdbPriceItem).priceExt2 =
                    if (!editedValue.isNullOrEmpty()) performCashConversion(convertPriceFromScreenToCsvFormat(editedValue.toString()), operation.operator) else performCashConversion("0", operation.operator)
            }

            // Posting the whole item refreshes every price field on screen, including fields this
            // call did not change.
            priceLineItem.postValue(itemSelected)
        }
        else if (itemSelected is CustomPriceItem) {
            // Custom prices only have a cash field
            when (operation) {
                is LinePriceOperation.Cash -> (itemSelected as CustomPriceItem).priceCash =
                    if (!editedValue.isNullOrEmpty()) performCashConversion(convertPriceFromScreenToCsvFormat(editedValue.toString()), operation.operator) else performCashConversion("0", operation.operator)
                else -> {}
            }

            // For custom items the item is reposted even when the operation is ignored.
            priceLineItem.postValue(itemSelected)
        }
    }

    /**
     * This writes the list for the current model type to a CSV file, uploads it, reports the
     * result in an alert, and always removes the file afterwards.
     */
    private suspend fun handleSendCsvToServerActions(serial: String, mhtSelected: String) {
        var csvFile: File? = null
        try {
            val modelType = sessionPriceLine.modelType

            // The current time in milliseconds keeps successive saves from reusing a file name.
            // The same "exe_mdb_prices" prefix is used for both model types.
            val path = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/exe_mdb_prices_${System.currentTimeMillis()}.csv"
            val file = File(path)
            // The file is recorded before anything is written, so the finally block can remove it
            // even if writing fails.
            csvFile = file
            var resource: ResultWrapper<*>? = null

            // Each model type has its own writer and its own upload call. Only the ExeMdb upload
            // sends mhtSelected.
            when (modelType) {
                SessionPriceModelType.ExeMdbPrice -> {
                    repository.writeExeMdbCsv(FileWriter(path), sessionPriceLine.exeMdbItems)

                    // The loading indicator appears only after the CSV has been written, just
                    // before the network call.
                    showLoading()
                    resource = repository.uploadExeMdbPricesCsv(serial, mhtSelected, file)
                }
                SessionPriceModelType.CustomPrice -> {
                    repository.writeCustomPriceCsv(FileWriter(path), sessionPriceLine.customPriceItems)

                    showLoading()
                    resource = repository.uploadCustomPricesCsv(serial, file)
                }
            }

            hideLoading()

            // On success the user stays on the screen and sees a success alert. An error result,
            // or any other result including null, shows the generic error alert, whose action goes
            // back.
            when (resource) {
                is ResultWrapper.Success -> {
                    alertDialog.postValue(Event(Alert.Simple(Alert.SUCCESS, R.string.generic_network_call_success, R.string.ok)))
                }
                is ResultWrapper.Error -> {
                    showGenericErrorAlert {
                        onBackPressed()
                    }
                }
                else -> {
                    showGenericErrorAlert {
                        onBackPressed()
                    }
                }
            }

        } catch (error: Exception) {
            showGenericErrorAlert {
                onBackPressed()
            }
        } finally {
            // The file is deleted in every outcome, so no CSV stays in Downloads.
            csvFile?.let { if (it.exists()) it.delete() }
        }
    }
}
