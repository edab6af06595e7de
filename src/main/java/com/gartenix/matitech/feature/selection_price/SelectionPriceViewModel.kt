/*
 * Loads, edits, imports, exports and uploads a session's price lines, which come in two kinds
 * picked by sessionPriceLine.modelType: ExeMdb items and custom items. Every action branches on
 * that type, changes the matching list held in the injected SessionPriceLineItems, posts that list
 * to the matching LiveData and then runs checkForEmptyScreen. init stores the serial and mht,
 * gates on storage permission below Android 11, and downloads CSV text from the server unless the
 * session was already modified. Export and upload both write CSV into the public Downloads folder,
 * and upload deletes its file afterwards.
 */
package com.gartenix.matitech.feature.selection_price

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils
import com.gartenix.matitech.feature.selection_price.models.ActionOption
import com.gartenix.matitech.feature.selection_price.models.CustomPriceItem
import com.gartenix.matitech.feature.selection_price.models.ExeMdbPriceItem
import com.gartenix.matitech.feature.selection_price.models.PriceLineItem
import com.gartenix.matitech.feature.selection_price.models.SessionPriceLineItems
import com.gartenix.matitech.feature.selection_price.models.SessionPriceModelType
import com.gartenix.matitech.managers.PermissionManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileWriter
import java.io.InputStreamReader
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The item lists live in sessionPriceLine rather than in this class, so the list LiveData fields
 * only mirror it and every change must be posted again.
 */
class SelectionPriceViewModel @Inject constructor(
    private val repository: SelectionPriceRepository,
    val permissionManager: PermissionManager,
    var sessionPriceLine: SessionPriceLineItems,
    var selectionUtils: SelectionUtils
) : BaseViewModel() {

    private var serialSelected = ""

    /**
     * Set by init and sent with the ExeMdb upload; it stays empty until init runs.
     */
    private var mhtSelected = ""

    /**
     * Posted with the whole session list after every load, import, export, upload or removal,
     * never with a partial list.
     */
    val exeMdbPriceLinesItem: MutableLiveData<List<ExeMdbPriceItem>> by lazy {
        MutableLiveData()
    }

    val customPriceLinesItem: MutableLiveData<List<CustomPriceItem>> by lazy {
        MutableLiveData()
    }

    /**
     * Carries the three menu options built by actionsClick, each with an icon, a title and a
     * string key.
     */
    val actionsOptionItem: MutableLiveData<Event<List<ActionOption>>> by lazy {
        MutableLiveData()
    }

    /**
     * Posted true when the menu opens and false after each import, export or upload finishes,
     * whether it succeeded or failed.
     */
    val actionsOptionShown: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData()
    }

    /**
     * True only when both session lists are empty; see checkForEmptyScreen.
     */
    val emptyVisible: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * Posted by init below Android 11 when read or write permission is missing; the answer comes
     * back through permissionRequestResult.
     */
    val requestStoragePermission: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    /**
     * Posted only from the warning button shown after the permission is denied.
     */
    val appSettingsNavigation: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    fun init(serial: String, mht: String) {
        serialSelected = serial
        mhtSelected = mht

        // Below Android 11 (API 30) init stops here without loading anything and waits for
        // permissionRequestResult to call it again with the stored selection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (!permissionManager.hasReadFilePermission() || !permissionManager.hasWriteFilePermission()) {
                requestStoragePermission.postValue(Event(Unit))
                return
            }
        }
        showLoading()

        // Only an untouched session is reloaded from the server, so local edits are not
        // overwritten; a modified session posts nothing here and keeps its in-memory lists.
        if (!sessionPriceLine.isBeenModified) {
            if (sessionPriceLine.modelType == SessionPriceModelType.ExeMdbPrice) {
                viewModelScope.launch {
                    // A null result means the download failed, so the list and LiveData keep their
                    // old values and only the error alert from the helper is shown.
                    val items = downloadCsvFromServerAndUpdateExeMdbPrice(serial)
                    items?.let {
                        sessionPriceLine.exeMdbItems = items
                        exeMdbPriceLinesItem.postValue(sessionPriceLine.exeMdbItems)
                        checkForEmptyScreen()
                    }
                }

            } else {
                viewModelScope.launch {
                    val items = downloadCsvFromServerAndUpdateCustomPrice(serial)
                    items?.let {
                        sessionPriceLine.customPriceItems = items
                        customPriceLinesItem.postValue(sessionPriceLine.customPriceItems)
                        checkForEmptyScreen()
                    }
                }
            }
        }
        // This runs right after the coroutine is launched, not after it finishes; the download
        // helpers show and hide loading themselves around the request.
        hideLoading()
    }

    fun actionsClick() {
        val importOption = ActionOption(
            R.drawable.mp_download_icon,
            R.string.action_import_csv_title,
            "IMPORT_CSV"
        )
        val exportOption = ActionOption(
            R.drawable.mp_export_icon,
            R.string.action_export_csv_title,
            "EXPORT_CSV"
        )
        val sendToServer = ActionOption(
            R.drawable.mp_cloud_icon,
            R.string.action_send_to_server_title,
            "SEND_TO_SERVER"
        )

        // The string keys travel with each option so the picked action can be told apart from its
        // title and icon.
        actionsOptionItem.postValue(Event(arrayListOf(importOption, exportOption, sendToServer)))
        actionsOptionShown.postValue(Event(true))
    }

    /**
     * Reads the picked document through the content resolver and replaces, rather than merges, the
     * list for the current model type. A null stream or any exception while reading leaves the
     * list unchanged; either way the menu is closed.
     */
    fun handleImportFromCsvActions(activity: Activity, uri: Uri) {
        if (sessionPriceLine.modelType == SessionPriceModelType.ExeMdbPrice) {
            try {
                val cr = activity.contentResolver.openInputStream(uri)
                cr?.let {
                    sessionPriceLine.exeMdbItems =
                        repository.readExeMdbCsv(BufferedReader(InputStreamReader(it)))
                    exeMdbPriceLinesItem.postValue(sessionPriceLine.exeMdbItems)
                    checkForEmptyScreen()
                }
            } catch (e: Exception) {
                // An unreadable file leaves the current items unchanged
            }
            actionsOptionShown.postValue(Event(false))
            return
        } else {
            try {
                val cr = activity.contentResolver.openInputStream(uri)
                cr?.let {
                    sessionPriceLine.customPriceItems =
                        repository.readCustomPriceCsv(BufferedReader(InputStreamReader(it)))
                    customPriceLinesItem.postValue(sessionPriceLine.customPriceItems)
                    checkForEmptyScreen()
                }
            } catch (e: Exception) {
                // An unreadable file leaves the current items unchanged
            }
            actionsOptionShown.postValue(Event(false))
            return
        }
    }

    fun handleExportToCsvActions(context: Context) {

        // Epoch milliseconds as text, so a name looks like exe_mdb_prices_1700000000000.csv and
        // each export gets a new file unless two fall in the same millisecond.
        val timestamp = System.currentTimeMillis().toString()

        if (sessionPriceLine.modelType == SessionPriceModelType.ExeMdbPrice) {


            try {
                val folder =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

                val fileName = "exe_mdb_prices_$timestamp.csv"
                // The folder File turns into its path inside the template, giving the full path
                // that the toast also shows.
                val filePath = "$folder/$fileName"
                val file = FileWriter(filePath)


                repository.writeExeMdbCsv(file, sessionPriceLine.exeMdbItems)

                Toast.makeText(
                    context,
                    context.getString(R.string.export_saved_file_path) + filePath,
                    Toast.LENGTH_LONG
                ).show()

                // The list is unchanged by export; posting it again and checking for emptiness
                // keeps the screen in step with the session.
                exeMdbPriceLinesItem.postValue(sessionPriceLine.exeMdbItems)
                checkForEmptyScreen()
            } catch (e: Exception) {
                // Any exception while finding the folder, opening the writer or writing shows the
                // generic alert whose action goes back.
                showGenericErrorAlert { onBackPressed() }
            }
            actionsOptionShown.postValue(Event(false))
            return
        } else {
            try {
                val folder =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

                val fileName = "custom_prices_$timestamp.csv"
                val filePath = "$folder/$fileName"
                val file = FileWriter(filePath)


                repository.writeCustomPriceCsv(file, sessionPriceLine.customPriceItems)

                Toast.makeText(
                    context,
                    context.getString(R.string.export_saved_file_path) + filePath,
                    Toast.LENGTH_LONG
                ).show()
                customPriceLinesItem.postValue(sessionPriceLine.customPriceItems)
                checkForEmptyScreen()
            } catch (e: Exception) {
                showGenericErrorAlert { onBackPressed() }
            }
            actionsOptionShown.postValue(Event(false))
            return
        }
    }

    /**
     * Must be called from a coroutine. Writes the current list to a CSV in Downloads, uploads that
     * file, shows a success or error alert and then deletes the file whatever the server answered.
     */
    suspend fun handleSendCsvToServerActions(serial: String) {
        // Declared outside the try so the catch block can delete a file that was created before
        // the failure.
        var filePath = ""
        if (sessionPriceLine.modelType == SessionPriceModelType.ExeMdbPrice) {
            try {
                val folder =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val timestamp = System.currentTimeMillis().toString()
                val fileName = "exe_mdb_prices_$timestamp.csv"
                filePath = "$folder/$fileName"

                val file = FileWriter(filePath)
                repository.writeExeMdbCsv(file, sessionPriceLine.exeMdbItems)

                // Loading is shown only around the network call, after the file has been written.
                showLoading()
                val response =
                    repository.uploadExeMdbPricesCsv(
                        serial,
                        mhtSelected,
                        File(filePath)
                    )
                hideLoading()
                if (response is ResultWrapper.Success) {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                Alert.SUCCESS, R.string.generic_network_call_success, R.string.ok
                            )
                        )
                    )
                } else if (response is ResultWrapper.Error) {
                    // Error and every other wrapper case that is not Success lead to the same
                    // generic alert.
                    showGenericErrorAlert { onBackPressed() }
                } else {
                    showGenericErrorAlert { onBackPressed() }
                }

                // The CSV is only a temporary upload payload
                val csv = File(filePath)
                // The file is removed after the upload whether it succeeded or not.
                if (csv.exists()) {
                    csv.delete()
                }

                exeMdbPriceLinesItem.postValue(sessionPriceLine.exeMdbItems)
                checkForEmptyScreen()
                actionsOptionShown.postValue(Event(false))
                return

            } catch (e: Exception) {
                hideLoading()
                // An empty path means the failure came before the name was built, so there is no
                // file to delete.
                if (filePath.isNotEmpty()) File(filePath).delete()
                showGenericErrorAlert { onBackPressed() }
                actionsOptionShown.postValue(Event(false))
                return
            }
        } else {
            try {
                val folder =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val timestamp = System.currentTimeMillis().toString()
                val fileName = "exe_mdb_prices_$timestamp.csv"
                filePath = "$folder/$fileName"

                val file = FileWriter(filePath)
                repository.writeCustomPriceCsv(file, sessionPriceLine.customPriceItems)

                showLoading()
                val response =
                    repository.uploadCustomPricesCsv(serial, File(filePath))
                hideLoading()
                if (response is ResultWrapper.Success) {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                Alert.SUCCESS, R.string.generic_network_call_success, R.string.ok
                            )
                        )
                    )
                } else if (response is ResultWrapper.Error) {
                    showGenericErrorAlert { onBackPressed() }
                } else {
                    showGenericErrorAlert { onBackPressed() }
                }
                // The CSV is only a temporary upload payload
                val csv = File(filePath)
                if (csv.exists()) {
                    csv.delete()
                }

                customPriceLinesItem.postValue(sessionPriceLine.customPriceItems)
                checkForEmptyScreen()
                actionsOptionShown.postValue(Event(false))
                return

            } catch (e: Exception) {
                hideLoading()
                if (filePath.isNotEmpty()) File(filePath).delete()
                showGenericErrorAlert { onBackPressed() }
                actionsOptionShown.postValue(Event(false))
                return
            }
        }
    }

    /**
     * The lists are cast to a mutable collection of the base type so a PriceLineItem can be
     * removed from either kind. remove takes out one element equal to the item; an item not in the
     * list changes nothing, and the list is still posted.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleRemoveItemActions(item: PriceLineItem) {
        val modelType = sessionPriceLine.modelType
        if (modelType == SessionPriceModelType.ExeMdbPrice) {
            (sessionPriceLine.exeMdbItems as MutableCollection<PriceLineItem>).remove(item)
            exeMdbPriceLinesItem.postValue(sessionPriceLine.exeMdbItems)
        } else {
            (sessionPriceLine.customPriceItems as MutableCollection<PriceLineItem>).remove(item)
            customPriceLinesItem.postValue(sessionPriceLine.customPriceItems)
        }
        checkForEmptyScreen()

    }

    /**
     * The server returns the CSV as a string inside the response; it is turned into UTF-8 bytes
     * and fed to the same reader used for file imports, so server and local data parse the same
     * way. A result other than "ok" or an Error shows the alert and returns null, and any other
     * wrapper case returns null with no alert.
     */
    private suspend fun downloadCsvFromServerAndUpdateExeMdbPrice(serialSelected: String): MutableList<ExeMdbPriceItem>? {
        showLoading()
        val response = repository.downloadExeMdbCsv(serialSelected)
        hideLoading()
        when (response) {
            is ResultWrapper.Success -> {
                // A Success wrapper can still carry a failed result, so the text is parsed only
                // when result is exactly "ok".
                if (response.response.result == "ok") {
                    val str = response.response.file
                    val logicBytes = str.toByteArray(Charsets.UTF_8)
                    val streamFile = ByteArrayInputStream(logicBytes)
                    return repository.readExeMdbCsv(BufferedReader(InputStreamReader(streamFile)))
                } else {
                    showGenericErrorAlert { onBackPressed() }
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert { onBackPressed() }
            }
            else -> {}
        }
        return null
    }

    /**
     * Same flow as the ExeMdb download, using the custom price reader and endpoint.
     */
    private suspend fun downloadCsvFromServerAndUpdateCustomPrice(serialSelected: String): MutableList<CustomPriceItem>? {
        showLoading()
        val response = repository.downloadCustomPriceCsv(serialSelected)
        hideLoading()
        when (response) {
            is ResultWrapper.Success -> {
                if (response.response.result == "ok") {
                    val str = response.response.file
                    val logicBytes = str.toByteArray(Charsets.UTF_8)
                    val streamFile = ByteArrayInputStream(logicBytes)
                    return repository.readCustomPriceCsv(BufferedReader(InputStreamReader(streamFile)))
                } else {
                    showGenericErrorAlert { onBackPressed() }
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert { onBackPressed() }
            }
            else -> {}
        }
        return null
    }

    private fun checkForEmptyScreen() {
        // Both lists are checked whatever the model type, so a non-empty list of the other type
        // hides the empty view; with 0 ExeMdb items and 3 custom items, false is posted.
        if (sessionPriceLine.exeMdbItems.size > 0 || sessionPriceLine.customPriceItems.size > 0) {
            emptyVisible.postValue(false)
        } else {
            emptyVisible.postValue(true)
        }
    }

    /**
     * On grant, init runs again with the serial and mht from selectionUtils rather than the values
     * passed to the first call. On denial, a warning is shown whose button posts
     * appSettingsNavigation and then goes back.
     */
    fun permissionRequestResult(granted: Boolean) {
        if  (granted) {
            init(selectionUtils.selectionSerial,selectionUtils.selectionMht)
        } else {
            alertDialog.postValue(Event(Alert.Simple(Alert.WARNING,R.string.selection_price_permission_message, primaryButtonClick = {
                appSettingsNavigation.postValue(Event(Unit))
                onBackPressed()
            })))
        }
    }

    /**
     * The toolbar back arrow takes the same back path as the error alerts.
     */
    fun toolbarNavigationClicked() = onBackPressed()
}
