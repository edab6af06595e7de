/*
 * Asks the user to confirm an end-of-cycle change for a laundry machine, then sends it to the
 * repository for the machine held in laundryUtil and reports the outcome through alertDialog
 * events. showDialog posts a warning whose confirm action launches updateEndOfCycle in
 * viewModelScope. updateEndOfCycle wraps the call with loading state and maps each ResultWrapper
 * case to a success, server-message, retry or generic error alert.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.machine_settings

import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class LaundryMachineSettingsViewModel @Inject constructor(
    private val repository: LaundryRepository,
    val laundryUtil: LaundryUtil
) : BaseViewModel() {

    /**
     * The endOfCycle value is captured by the confirm lambda, so the request runs only after
     * confirmation; cancel does nothing.
     */
    fun showDialog(endOfCycle: Int) {
        alertDialog.postValue(
            Event(
                Alert.SimpleWithTitleAndMessage(
                    Alert.WARNING,
                    MatiTechApplication.appContext.getString(R.string.laundry_confirm_operation),
                    MatiTechApplication.appContext.getString(R.string.laundry_restart_message),
                    R.string.home_confirm_button,
                    { viewModelScope.launch { updateEndOfCycle(endOfCycle) } },
                    R.string.generic_cancel,
                    {}
                )
            )
        )
    }

    /**
     * This is a suspend function, so callers must run it in a coroutine; both the confirm action
     * and the network retry launch it in viewModelScope.
     */
    suspend fun updateEndOfCycle(endOfCycle: Int) {
        showLoading()
        val response = wrapApiCall {
            // If laundryUtil.machine is null, the safe call passes a null serial number to the
            // repository.
            val target = laundryUtil.machine?.machineSerialNumber
            repository.updateEndOfCycle(target, endOfCycle)
        }
        // Loading is hidden once wrapApiCall returns, before any alert is posted.
        hideLoading()
        when (response) {
            is ResultWrapper.Success -> {
                // A Success wrapper only means the call completed; the response's own isOk decides
                // between the success and error paths.
                if (response.response.isOk()) {
                    alertDialog.postValue(
                        Event(
                            Alert.SimpleWithMessage(
                                Alert.SUCCESS,
                                MatiTechApplication.appContext.getString(R.string.generic_network_call_success),
                                R.string.ok,
                                {},
                                null,
                                null
                            )
                        )
                    )
                } else {
                    val message = response.response.message
                    // A non-empty server message is shown as is, while a null or empty one falls
                    // back to manageError.
                    if (message.isNullOrEmpty()) {
                        manageError(response.response)
                    } else {
                        alertDialog.postValue(
                            Event(
                                Alert.SimpleWithMessage(
                                    Alert.ERROR,
                                    message,
                                    R.string.ok,
                                    {},
                                    null,
                                    null
                                )
                            )
                        )
                    }
                }
            }
            // The retry repeats the request with the same endOfCycle, so loading is shown again.
            ResultWrapper.NoInternetConnection -> showNetworkErrorAlert {
                viewModelScope.launch { updateEndOfCycle(endOfCycle) }
            }
            is ResultWrapper.Error, ResultWrapper.UnauthorizedError -> showGenericErrorAlert()
        }
    }
}
