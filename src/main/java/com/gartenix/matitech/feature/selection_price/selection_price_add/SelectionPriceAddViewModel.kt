/*
 * Backs the screen that adds one new price line to the current session, either a multi-price
 * ExeMdbPrice line or a cash-only CustomPrice line, as chosen by sessionPriceLine.modelType. As
 * the user edits, updatePriceWithConversion rewrites one working item and posts it through
 * LiveData for display. buttonSaveClicked then fills that same item from the entered text, appends
 * it to the matching list if its id is new, and launches the upload. handleSendCsvToServerActions
 * writes the whole list to a CSV file in the public Downloads folder, uploads it through the
 * repository, reports the outcome with an alert that navigates back, and deletes the file. init
 * should run first, so the layout type is published and the line is flagged as modified.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_add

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
import com.gartenix.matitech.feature.selection_price.models.SessionPriceLineItems
import com.gartenix.matitech.feature.selection_price.models.SessionPriceModelType
import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperation
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import java.io.File
import java.io.FileWriter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * sessionPriceLine is the injected object whose item lists this view model edits in place. Adding
 * an item or setting isBeenModified changes that object for every holder of the same reference.
 * selectionUtils supplies the serial and mht values passed to the upload.
 */
class SelectionPriceAddViewModel @Inject constructor(
    private val repository: SelectionPriceRepository,
    var sessionPriceLine: SessionPriceLineItems,
    private var selectionUtils: SelectionUtils
) : BaseViewModel() {


    /**
     * Receives the working ExeMdbPrice item after each edit in updatePriceWithConversion. The same
     * instance is posted every time, so observers read its current field values rather than a
     * snapshot.
     */
    val exeMdbItem by lazy { MutableLiveData<ExeMdbPriceItem>() }

    /**
     * Plays the same role as exeMdbItem for CustomPrice lines. It is posted after every
     * updatePriceWithConversion call on such a line, though only a Cash operation changes the
     * item.
     */
    val customPriceItem by lazy { MutableLiveData<CustomPriceItem>() }

    /**
     * Set by init from the line's model type, so the view can pick which input layout to show.
     */
    val layoutType by lazy { MutableLiveData<SessionPriceModelType>() }

    /**
     * Working item for ExeMdbPrice lines, created with seven empty strings. Edits and saves mutate
     * this one instance, and after a successful add it is the very object stored in
     * sessionPriceLine.exeMdbItems.
     */
    private var exeMdbItemSelected = ExeMdbPriceItem("", "", "", "", "", "", "")

    /**
     * Working item for CustomPrice lines, holding only an id and a cash price. Like
     * exeMdbItemSelected, it becomes the stored list entry once added.
     */
    private var customPriceItemSelected = CustomPriceItem("", "")


    /***
     * FUNCTIONS
     */
    fun init() {
        // Flags the session line as modified before anything is saved. The model type is sent with
        // postValue, so init may be called from any thread and the update lands on the main
        // thread.
        sessionPriceLine.let { item ->
            item.isBeenModified = true
            layoutType.postValue(item.modelType)
        }
    }

    /**
     * Leaving through the toolbar writes nothing to the session lists, because only
     * buttonSaveClicked adds items.
     */
    fun toolbarNavigationClicked() = onBackPressed()

    /**
     * Takes the raw text of every input field. Only id and cashValue are required, and the five
     * other prices are used only for ExeMdbPrice lines. The line is stored and uploaded only when
     * its id is not already in the list for the current model type.
     */
    fun buttonSaveClicked(
        id: String?,
        cashValue: String?,
        appValue: String?,
        nfcValue: String?,
        ccValue: String?,
        ext1Value: String?,
        ext2Value: String?
    ) {
        // A null or empty id or cash value returns silently, with no alert and no change to the
        // working item.
        if (!id.isNullOrEmpty()) {
            if (!cashValue.isNullOrEmpty()) {
                when (sessionPriceLine.modelType) {
                    SessionPriceModelType.ExeMdbPrice -> {

                        // The working item is filled before the duplicate check, so a rejected
                        // duplicate still leaves these values in exeMdbItemSelected.
                        exeMdbItemSelected.apply {
                            this.id = id
                            priceCash = convertPriceFromScreenToCsvFormat(cashValue)

                            // Each optional price becomes null when isNullOrEmptyOrZero returns
                            // true; otherwise it is converted to CSV format. The explicit != null
                            // test smart-casts the value to a non-null String for the conversion
                            // call.
                            priceApp =
                                if (!isNullOrEmptyOrZero(appValue) && appValue != null) convertPriceFromScreenToCsvFormat(
                                    appValue
                                ) else null

                            priceNfc =
                                if (!isNullOrEmptyOrZero(nfcValue) && nfcValue != null) convertPriceFromScreenToCsvFormat(
                                    nfcValue
                                ) else null

                            priceCC =
                                if (!isNullOrEmptyOrZero(ccValue) && ccValue != null) convertPriceFromScreenToCsvFormat(
                                    ccValue
                                ) else null

                            priceExt1 =
                                if (!isNullOrEmptyOrZero(ext1Value) && ext1Value != null) convertPriceFromScreenToCsvFormat(
                                    ext1Value
                                ) else null

                            priceExt2 =
                                if (!isNullOrEmptyOrZero(ext2Value) && ext2Value != null) convertPriceFromScreenToCsvFormat(
                                    ext2Value
                                ) else null
                        }


                        // Ids are compared as strings, so "5" and "05" count as different lines
                        // here, even though both sort as 5.
                        val existingItem = sessionPriceLine.exeMdbItems.find { it.id == id }
                        when (existingItem) {

                            null -> {

                                // The list receives exeMdbItemSelected itself, not a copy. Later
                                // calls to updatePriceWithConversion on this view model therefore
                                // also change the stored entry.
                                sessionPriceLine.exeMdbItems.add(exeMdbItemSelected)
                                // Orders lines numerically by id, so ids 10, 2, 7 become 2, 7, 10
                                // rather than the string order 10, 2, 7. Every id in the list must
                                // parse as an Int, or toInt throws here, outside any catch.
                                if (sessionPriceLine.exeMdbItems.size > 1) {
                                    sessionPriceLine.exeMdbItems.sortBy { it.id.toInt() }
                                }

                                // The upload runs in viewModelScope, so it is cancelled if the
                                // view model is cleared. The list has already changed in memory
                                // before the coroutine starts, whatever the upload's outcome.
                                viewModelScope.launch {
                                    val selectionSerial = selectionUtils.selectionSerial
                                    val mhtSelected = selectionUtils.selectionMht
                                    handleSendCsvToServerActions(
                                        selectionSerial,
                                        mhtSelected
                                    )
                                }

                            }

                            else -> {
                                // A duplicate id only shows an error alert whose button does
                                // nothing. The list is left unchanged and no upload starts.
                                alertDialog.postValue(
                                    Event(
                                        Alert.Simple(
                                            Alert.ERROR,
                                            R.string.line_price_already_present_title,
                                            primaryButtonClick = {

                                            })
                                    )
                                )
                            }

                        }

                    }

                    SessionPriceModelType.CustomPrice -> {

                        // Custom lines carry only an id and a cash price, so the five optional
                        // values passed in are ignored on this path.
                        customPriceItemSelected.apply {
                            this.id = id
                            priceCash = convertPriceFromScreenToCsvFormat(cashValue)
                        }

                        // Applies the same string id check and numeric sort as the ExeMdbPrice
                        // path, here to customPriceItems.
                        val existingItem = sessionPriceLine.customPriceItems.find { it.id == id }
                        when (existingItem) {

                            null -> {

                                sessionPriceLine.customPriceItems.add(customPriceItemSelected)
                                if (sessionPriceLine.customPriceItems.size > 1) {
                                    sessionPriceLine.customPriceItems.sortBy { it.id.toInt() }
                                }

                                // Reads the serial and mht at launch time, but the custom upload
                                // uses only the serial.
                                viewModelScope.launch {
                                    val selectionSerial = selectionUtils.selectionSerial
                                    val mhtSelected = selectionUtils.selectionMht
                                    handleSendCsvToServerActions(
                                        selectionSerial,
                                        mhtSelected
                                    )
                                }

                            }

                            else -> {
                                alertDialog.postValue(
                                    Event(
                                        Alert.Simple(
                                            Alert.ERROR,
                                            R.string.line_price_already_present_title,
                                            primaryButtonClick = {

                                            })
                                    )
                                )
                            }

                        }

                    }


                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Applies the operator carried by a LinePriceOperation to the one price field that the
     * operation names, stores the result in the working item and posts the whole item. When
     * editedValue is null or empty, the conversion starts from "0" instead of from converted
     * screen text, so a cleared field still goes through performCashConversion.
     */
    fun updatePriceWithConversion(
        editedValue: String? = null,
        operation: LinePriceOperation
    ) {

        when (sessionPriceLine.modelType) {

            SessionPriceModelType.ExeMdbPrice -> {

                when (operation) {
                    is LinePriceOperation.Cash -> {
                        // Every branch below follows the same pattern: convert the screen text to
                        // CSV format, then apply operation.operator through performCashConversion.
                        exeMdbItemSelected.priceCash = if (!editedValue.isNullOrEmpty()) {
                            performCashConversion(
                                convertPriceFromScreenToCsvFormat(editedValue.toString()),
                                operation.operator
                            )
                        } else {
                            performCashConversion("0", operation.operator)
                        }
                    }

                    is LinePriceOperation.App -> {
                        exeMdbItemSelected.priceApp = if (!editedValue.isNullOrEmpty()) {
                            performCashConversion(
                                convertPriceFromScreenToCsvFormat(editedValue.toString()),
                                operation.operator
                            )
                        } else {
                            performCashConversion("0", operation.operator)
                        }
                    }

                    is LinePriceOperation.Nfc -> {
                        exeMdbItemSelected.priceNfc = if (!editedValue.isNullOrEmpty()) {
                            performCashConversion(
                                convertPriceFromScreenToCsvFormat(editedValue.toString()),
                                operation.operator
                            )
                        } else {
                            performCashConversion("0", operation.operator)
                        }
                    }

                    is LinePriceOperation.CC -> {
                        exeMdbItemSelected.priceCC = if (!editedValue.isNullOrEmpty()) {
                            performCashConversion(
                                convertPriceFromScreenToCsvFormat(editedValue.toString()),
                                operation.operator
                            )
                        } else {
                            performCashConversion("0", operation.operator)
                        }
                    }

                    is LinePriceOperation.Ext1 -> {
                        exeMdbItemSelected.priceExt1 = if (!editedValue.isNullOrEmpty()) {
                            performCashConversion(
                                convertPriceFromScreenToCsvFormat(editedValue.toString()),
                                operation.operator
                            )
                        } else {
                            performCashConversion("0", operation.operator)
                        }
                    }

                    is LinePriceOperation.Ext2 -> {
                        exeMdbItemSelected.priceExt2 = if (!editedValue.isNullOrEmpty()) {
                            performCashConversion(
                                convertPriceFromScreenToCsvFormat(editedValue.toString()),
                                operation.operator
                            )
                        } else {
                            performCashConversion("0", operation.operator)
                        }
                    }
                }

                // Posted once, after whichever field changed. postValue merges rapid successive
                // calls, so the observer may see only the latest state.
                exeMdbItem.postValue(exeMdbItemSelected)


            }

            SessionPriceModelType.CustomPrice -> {

                // Only Cash changes a CustomPrice line. Any other operation leaves the item as it
                // was, but it is still reposted below.
                when (operation) {
                    is LinePriceOperation.Cash -> {
                        customPriceItemSelected.priceCash = if (!editedValue.isNullOrEmpty()) {
                            performCashConversion(
                                convertPriceFromScreenToCsvFormat(editedValue.toString()),
                                operation.operator
                            )
                        } else {
                            performCashConversion("0", operation.operator)
                        }
                    }

                    else -> {

                    }
                }

                customPriceItem.postValue(customPriceItemSelected)

            }


            else -> {
            }
        }
    }


    /**
     * Uploads the full list for the current model type, not just the new line. The steps run in a
     * fixed order: write the CSV, show loading, upload, hide loading, show the result alert,
     * delete the file. Any other model type does nothing.
     */
    private suspend fun handleSendCsvToServerActions(
        selectionSerial: String,
        mhtSelected: String
    ) {
        when (sessionPriceLine.modelType) {

            SessionPriceModelType.ExeMdbPrice -> {

                try {
                    // The file name joins a fixed prefix with the current time in milliseconds; a
                    // time of 123456 gives Downloads/exe_mdb_prices_123456.csv. Both model types
                    // use this prefix.
                    val tempCsvFilePath =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/exe_mdb_prices_" + System.currentTimeMillis() + ".csv"

                    // The writer is opened on the same path that the upload later reads, so the
                    // file is written before the upload starts.
                    repository.writeExeMdbCsv(
                        FileWriter(tempCsvFilePath),
                        sessionPriceLine.exeMdbItems
                    )

                    // Loading is shown only after the CSV has been written, so a failure while
                    // writing reaches the outer catch without any loading indicator.
                    showLoading()
                    val tempCsvFile = File(tempCsvFilePath)
                    val result =
                        repository.uploadExeMdbPricesCsv(
                            selectionSerial,
                            mhtSelected,
                            tempCsvFile
                        )
                    // This inner try covers only alert posting and file deletion. Exceptions from
                    // writing or uploading are caught by the outer block.
                    try {
                        hideLoading()
                        when (result) {

                            is ResultWrapper.Success -> {
                                alertDialog.postValue(
                                    Event(
                                        Alert.Simple(
                                            Alert.SUCCESS,
                                            R.string.generic_network_call_success,
                                            R.string.ok,
                                            primaryButtonClick = {
                                                onBackPressed()
                                            }
                                        )
                                    )
                                )
                            }

                            is ResultWrapper.Error -> {
                                // Error and every other result type get the same generic error
                                // alert, whose action also navigates back.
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
                        // The file is removed after the alert is posted, whatever the result type.
                        if (tempCsvFile.exists()) {
                            tempCsvFile.delete()
                        }

                    } catch (e: Exception) {
                        showGenericErrorAlert {
                            onBackPressed()
                        }
                    }


                } catch (e: Exception) {
                    // A failure while creating or writing the file, or while uploading, ends here
                    // with the generic error alert and back navigation.
                    showGenericErrorAlert {
                        onBackPressed()
                    }
                }


            }


            // Follows the same steps as the ExeMdbPrice branch, using the custom-price writer and
            // upload.
            SessionPriceModelType.CustomPrice -> {

                try {
                    val tempCsvFilePath =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/exe_mdb_prices_" + System.currentTimeMillis() + ".csv"

                    repository.writeCustomPriceCsv(
                        FileWriter(tempCsvFilePath),
                        sessionPriceLine.customPriceItems
                    )

                    showLoading()
                    val tempCsvFile = File(tempCsvFilePath)
                    // Unlike the ExeMdbPrice upload, this call takes no mht value.
                    val result =
                        repository.uploadCustomPricesCsv(
                            selectionSerial,
                            tempCsvFile
                        )
                    try {
                        hideLoading()
                        when (result) {

                            is ResultWrapper.Success -> {

                                alertDialog.postValue(
                                    Event(
                                        Alert.Simple(
                                            Alert.SUCCESS,
                                            R.string.generic_network_call_success,
                                            R.string.ok,
                                            primaryButtonClick = {
                                                onBackPressed()
                                            }
                                        )
                                    )
                                )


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

                        if (tempCsvFile.exists()) {
                            tempCsvFile.delete()
                        }

                    } catch (e: Exception) {
                        showGenericErrorAlert {
                            onBackPressed()
                        }
                    }


                } catch (e: Exception) {
                    showGenericErrorAlert {
                        onBackPressed()
                    }
                }


            }


        }
    }


}
