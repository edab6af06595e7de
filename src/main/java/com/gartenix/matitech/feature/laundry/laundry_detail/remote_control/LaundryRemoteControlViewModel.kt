/*
 * Sends two remote-control requests through the laundry repository and turns each result into UI
 * state. On success the new machine status or availability is stored in the shared LaundryUtil,
 * and a status is posted on disableSwitch. On failure the BaseViewModel helpers show alerts.
 * updateMachineStatus wraps its call in wrapApiCall and offers a retry when offline, while
 * updatePurchasability calls the repository directly. Both are suspend functions, so callers must
 * run them inside a coroutine.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.remote_control

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.LaundryInfoResponseObject
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class LaundryRemoteControlViewModel @Inject constructor(
    private val repository: LaundryRepository,
    val laundryUtil: LaundryUtil
) : BaseViewModel() {

    /**
     * Each successful update posts here the machine status the screen's switch should reflect,
     * wrapped in an Event; the LiveData is created on first access.
     */
    val disableSwitch by lazy { MutableLiveData<Event<LaundryInfoResponseObject.MachineStatus>>() }

    //Service call to set machine status
    suspend fun updateMachineStatus(
        machineId: String,
        status: LaundryInfoResponseObject.MachineStatus,
        slot: Long?
    ) {
        // The loader is hidden as soon as the call returns, before the result is inspected, so any
        // alert below appears with the loader already gone.
        showLoading()
        val response = wrapApiCall { repository.updateLaundryMachineStatus(machineId, status.name, slot) }
        hideLoading()
        when(response) {
            is ResultWrapper.Success -> {
                val responseFromServer = response.response
                when (responseFromServer.isOk()) {
                    true -> {
                        // laundryUtil is updated before posting, so observers that read
                        // laundryUtil.machineStatus when the event arrives see the new value.
                        laundryUtil.machineStatus = status
                        disableSwitch.postValue(Event(status))
                    }
                    false -> {
                        // A non-blank server message is shown verbatim in an error alert with an
                        // OK button; a null or blank message falls back to manageError.
                        responseFromServer.message.let {
                            if (!it.isNullOrBlank()) {
                                alertDialog.postValue(
                                    Event(
                                        Alert.SimpleWithMessage(
                                            Alert.ERROR,
                                            responseFromServer.message.orEmpty(),
                                            R.string.ok,
                                            {},
                                            null,
                                            null
                                        )
                                    )
                                )
                            } else {
                                manageError(responseFromServer)
                            }
                        }
                    }
                }
            }
            ResultWrapper.NoInternetConnection -> {
                // The retry relaunches this same update with the same arguments in viewModelScope,
                // so a still-offline retry offers the retry alert again.
                showNetworkErrorAlert { viewModelScope.launch { updateMachineStatus(machineId, status, slot) } }
            }
            is ResultWrapper.Error, ResultWrapper.UnauthorizedError -> {
                // Both a generic error and an unauthorized error lead to the same generic alert.
                showGenericErrorAlert()
            }
        }
    }

    //Service call to set purchasable status
    suspend fun updatePurchasability(
        productCod: String?,
        purchasable: Boolean
    ) {
        // Unlike updateMachineStatus, this posts to showLoading directly and does not go through
        // wrapApiCall.
        showLoading.postValue(Event(true))
        val response = repository.updateLaundryPurchasability(productCod, purchasable)
        showLoading.postValue(Event(false))

        when(response) {
            is ResultWrapper.Success -> {
                val responseFromServer = response.response
                when (responseFromServer.isOk()) {
                    true -> {
                        laundryUtil.machineAvailable = purchasable
                        // Reposts the stored status, or BUSY when none has been recorded yet, so
                        // observers refresh the switch after availability changes.
                        disableSwitch.postValue(Event(laundryUtil.machineStatus ?: LaundryInfoResponseObject.MachineStatus.BUSY))
                    }
                    false -> {
                        manageError(responseFromServer)
                    }
                }
            }

            is ResultWrapper.Error -> {
                showGenericErrorAlert{

                }
            }
            else -> {
                // Every other result, including no connection, gets the same generic alert with an
                // empty callback and no retry.
                showGenericErrorAlert{

                }
            }
        }
    }

}
