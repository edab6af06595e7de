/*
 * Drives a screen that creates a new module of a given type. `init` stores the module type,
 * fetches that type's parameter definitions and keeps them in `paramItems`, which every later
 * handler reads and changes in place. The UI is then refreshed through the LiveData fields.
 * Select-type items open an option picker, and a chosen option is written back onto the matching
 * item. `getPropsByParam` pulls dependent options from the server, and `applyClicked` submits
 * every item. Both lateinit fields must be set by `init` before any other method runs;
 * `paramItems` is set only when the fetch succeeds.
 */
package com.gartenix.matitech.feature.add_new_module

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.edit_params.models.ParamItem
import com.gartenix.matitech.feature.edit_params.models.SelectParamItem
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import io.reactivex.Observable
import javax.inject.Inject

class AddNewModuleViewModel @Inject constructor(
    private val repository: AddNewModuleRepository,
) : BaseViewModel() {

    private lateinit var moduleType: String
    private lateinit var paramItems: MutableList<ParamItem>

    val paramListUpdate by lazy { MutableLiveData<List<ParamItem>>() }
    val paramItemUpdate by lazy { MutableLiveData<Event<ParamItem>>() }

    /**
     * Holds the `FW_CONF` and `CHANNEL_TYPE` items after `refreshConstraintValue` clears them;
     * either side is null when that id is absent.
     */
    val resetConstraintParam by lazy { MutableLiveData<Pair<ParamItem?, ParamItem?>>() }

    val fieldItems by lazy { MutableLiveData<List<OptionItem>>() }
    /**
     * The flag shows or hides the option picker, and the string is the description shown with it.
     */
    val fieldItemsShow by lazy { MutableLiveData<Event<Pair<Boolean, String>>>() }

    suspend fun init(moduleType: String) {
        this.moduleType = moduleType

        showLoading()
        val result = wrapApiCall { repository.getDeviceParam(moduleType) }
        hideLoading()

        when (result) {
            is ResultWrapper.Success -> {
                val response = result.response
                if (response.isOk()) {
                    paramItems = repository.convertParamResponse(response).toMutableList()
                    paramListUpdate.postValue(paramItems)
                } else {
                    manageError(response)
                }
            }
            is ResultWrapper.NoInternetConnection -> {
                // Both failure alerts close the screen when acknowledged, because no parameters
                // could be loaded.
                showNetworkErrorAlert { onBackPressed() }
            }
            else -> {
                showGenericErrorAlert { onBackPressed() }
            }
        }
    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    suspend fun applyClicked() {
        showLoading()
        // Sends the current items with whatever selections and errors they carry at this moment.
        val result = wrapApiCall { repository.createModule(moduleType, paramItems) }
        hideLoading()

        when (result) {
            is ResultWrapper.Success -> {
                val response = result.response
                if (response.isOk()) {
                    alertDialog.postValue(
                        Event(Alert.Simple(
                            type = Alert.SUCCESS,
                            messageRes = R.string.add_module_success,
                            primaryButtonRes = R.string.ok,
                            primaryButtonClick = { onBackPressed() }
                        ))
                    )
                } else {
                    manageError(response)
                    if (response.areErrorsOnInput()) {
                        // Maps the server's error list onto the items and republishes the list. It
                        // uses `value`, which delivers synchronously and must run on the main
                        // thread.
                        paramItems = repository.retrieveError(paramItems, response.errorList).toMutableList()
                        paramListUpdate.value = paramItems
                    } else {
                        Observable.just(Unit)
                    }
                }
            }
            is ResultWrapper.Error -> {
                // Only `Error` gets an alert; any other result, such as no connection, ends
                // silently after the loader hides.
                showGenericErrorAlert()
            }
            else -> {}
        }
    }

    /**
     * Only select items open the picker, using their options and description; other items are
     * ignored.
     */
    fun paramItemClicked(item: ParamItem) {
        when (item) {
            is SelectParamItem -> {
                fieldItems.postValue(item.options)
                fieldItemsShow.postValue(Event(true to item.description))
            }
            else -> return
        }
    }

    fun showAlertForFwSelection(item: ParamItem, errorValue: String) {
        // The error text is set only on a select item, but the found item is posted either way so
        // its row redraws.
        paramItems.firstOrNull { item.id == it.id }?.let {
            if (it is SelectParamItem) {
                it.error = errorValue
            }
            paramItemUpdate.postValue(Event(it))
        }
    }

    suspend fun getPropsByParam(item: ParamItem, value: String): Boolean {
        showLoading()
        val bypassParams = listOf("COMPLETE")
        val smParams = listOf("SERIAL_NUMBER_EM", "SERIAL_NUMBER_IM")
        // Example: with type `COMPLETE` and item `SERIAL_NUMBER_IM`, both serial-number items are
        // collected with their `valueToSend`, null becoming "". Any other case sends just `value`
        // for the clicked id.
        val values = if (bypassParams.contains(moduleType) && smParams.contains(item.id)) {
            val retVal = paramItems.filter { smParams.contains(it.id) }
            retVal to retVal.map { it.valueToSend ?: "" }
        } else {
            null to listOf(value)
        }

        // Serial numbers are sent together; no request while any of them is blank
        val result = if (bypassParams.contains(moduleType) && smParams.contains(item.id)) {
            // A null result skips every `when` branch, so the method returns false after hiding
            // the loader.
            if (values.second.any { it.isBlank() }) null else
                wrapApiCall { repository.getPropsByParam(values.first!!.map { it.id }, values.second, moduleType) }
        } else {
            wrapApiCall { repository.getPropsByParam(listOf(item.id), values.second, moduleType) }
        }

        hideLoading()
        when (result) {
            is ResultWrapper.Success -> {
                val response = result.response
                if (response.isOk()) {
                    val newParamItems = repository.convertParamResponse(response).toMutableList()
                    // Merges the response into the existing items by id. Only options are
                    // replaced, only on select-to-select matches, and ids not already present are
                    // dropped. Each matched item is posted.
                    newParamItems.forEach { newItem ->
                        paramItems.firstOrNull { it.id == newItem.id }?.let {
                            if (it is SelectParamItem && newItem is SelectParamItem) {
                                it.options = newItem.options
                            }
                            paramItemUpdate.postValue(Event(it))
                        }
                    }
                    return true
                } else {
                    // The error dialog's button clears the two constraint selections.
                    manageError(response, buttonClick = { refreshConstraintValue() })
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert()
            }
            else -> {}
        }

        return false
    }

    fun optionItemClicked(item: OptionItem) {
        // Hides the picker before applying the choice.
        fieldItemsShow.postValue(Event(false to ""))
        // The option's `selectId` names the parameter it belongs to; picking it clears that item's
        // error.
        paramItems.firstOrNull { item.selectId == it.id }?.let {
            if (it is SelectParamItem) {
                it.error = null
                it.optionSelected = item
            }
            paramItemUpdate.postValue(Event(it))
        }
    }

    fun refreshConstraintValue() {
        // `apply` also runs on a null receiver, where the type check fails, so a missing id just
        // yields null.
        val firstParam = paramItems.firstOrNull { it.id == "FW_CONF" }.apply {
            if (this is SelectParamItem) {
                error = null
                optionSelected = null
            }
        }
        val secondParam = paramItems.firstOrNull { it.id == "CHANNEL_TYPE" }.apply {
            if (this is SelectParamItem) {
                error = null
                optionSelected = null
            }
        }

        resetConstraintParam.postValue(firstParam to secondParam)
    }
}
