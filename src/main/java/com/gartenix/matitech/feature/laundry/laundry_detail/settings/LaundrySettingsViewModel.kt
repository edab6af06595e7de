/*
 * Sends the laundry's payment-method configuration for the device named by
 * laundryUtil.serialNumberMht and reports the outcome through the alertDialog events from
 * BaseViewModel. showDialog only posts a warning confirmation, and its confirm action launches
 * updateSettings in viewModelScope. updateSettings shows loading around the wrapped repository
 * call. It then maps the ResultWrapper to a success alert, a server-message error alert, the base
 * error handling, or a network alert whose retry re-runs the same update.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.settings

import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GetDashboardInfoResponse
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class LaundrySettingsViewModel @Inject constructor(
    private val repository: LaundryRepository,
    val laundryUtil: LaundryUtil
) : BaseViewModel() {

    /**
     * Suspends for the whole network call, so it must run in a coroutine; both callers here use
     * viewModelScope.launch.
     */
    suspend fun updateSettings(
        paymentMethod: GetDashboardInfoResponse.PaymentMethod
    ) {
        showLoading()

        // wrapApiCall turns the repository outcome into a ResultWrapper, which the when below
        // handles case by case.
        val response = wrapApiCall {
            repository.updateLaundryConfiguration(
                paymentMethod,
                laundryUtil.serialNumberMht
            )
        }

        // Loading is hidden as soon as wrapApiCall returns, before any alert is posted on any
        // branch.
        hideLoading()

        when (response) {
            is ResultWrapper.Success -> {
                // A successful call can still carry a rejection; isOk() on the response body
                // chooses between the success alert and the error path.
                if (response.response.isOk()) {
                    val message = MatiTechApplication.appContext.getString(R.string.generic_network_call_success)
                    alertDialog.postValue(
                        Event(
                            Alert.SimpleWithMessage(
                                Alert.SUCCESS,
                                message,
                                R.string.ok,
                                {},
                                null,
                                null
                            )
                        )
                    )
                } else {
                    // Show the server message when present, otherwise fall back to the generic error handling
                    response.response.message?.let { message ->
                        if (message.isNotEmpty() || message.isNotBlank()) {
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
                            // Returns so manageError does not also run once the server message has
                            // been shown.
                            return
                        }
                    }
                    // Reached when the server message is null or empty, leaving the rejected
                    // response to the base class handling.
                    manageError(response.response)
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert()
            }
            ResultWrapper.NoInternetConnection -> {
                // The retry launches a fresh call with the same paymentMethod, so a retry that
                // also fails offline offers another retry.
                showNetworkErrorAlert {
                    viewModelScope.launch {
                        updateSettings(paymentMethod)
                    }
                }
            }
            // An unauthorized result gets the same generic alert as other errors here, with no
            // retry.
            ResultWrapper.UnauthorizedError -> {
                showGenericErrorAlert()
            }
        }
    }

    /**
     * Nothing is sent until the user confirms; the cancel action is empty.
     */
    fun showDialog(paymentMethod: GetDashboardInfoResponse.PaymentMethod) {
        alertDialog.postValue(
            Event(
                Alert.SimpleWithTitleAndMessage(
                    Alert.WARNING,
                    MatiTechApplication.appContext.getString(R.string.laundry_confirm_operation),
                    MatiTechApplication.appContext.getString(R.string.laundry_restart_message),
                    R.string.home_confirm_button,
                    {
                        viewModelScope.launch {
                            updateSettings(paymentMethod)
                        }
                    },
                    R.string.generic_cancel,
                    {}
                )
            )
        )
    }
}
