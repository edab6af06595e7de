/*
 * Restarts a laundry device remotely. A warning alert is posted first, and only its confirm button
 * launches the command send on the view model scope. The send shows the loading flag around one
 * wrapped repository call, then posts a success alert or passes the failure to the base class's
 * error handling.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.cashier

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil
import com.gartenix.matitech.feature.send_command.SendCommandRepository
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.launch

class LaundryCashierDeskViewModel @Inject constructor(
    val laundryUtil: LaundryUtil,
    private val sendCommandRepository: SendCommandRepository,
    val salesDataUtils: SalesDataUtils
) : BaseViewModel() {

    /**
     * Only builds and posts the dialog. Nothing is sent until the user confirms, and cancel does
     * nothing.
     */
    suspend fun showRebootDialog(context: Context) {
        val alert = Alert.SimpleWithTitleAndMessage(
            Alert.WARNING,
            title = context.getString(R.string.laundry_restart_title),
            message = context.getString(R.string.laundry_restart_message),
            primaryButtonRes = R.string.home_confirm_button,
            primaryButtonClick = { viewModelScope.launch { sendRebootCommand() } },
            secondaryButtonRes = R.string.generic_cancel,
            secondaryButtonClick = {},
        )
        alertDialog.postValue(Event(alert))
    }

    suspend fun sendRebootCommand() {
        showLoading.postValue(Event(true))
        // "00" is the reboot command code
        val requestResult = wrapApiCall {
            // A null serial number becomes an empty string, so the request is still sent rather
            // than skipped.
            sendCommandRepository.sendCommand(
                laundryUtil.serialNumberMht.orEmpty(),
                "00"
            )
        }
        // Loading is hidden before the result is examined, so it is cleared on success and failure
        // alike.
        showLoading.postValue(Event(false))

        when (requestResult) {

            is ResultWrapper.Success -> {
                // A Success only means the call completed. The body's own isOk flag decides
                // whether the command was accepted, and otherwise the response goes to
                // manageError.
                if (requestResult.response!!.isOk()) {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                Alert.SUCCESS,
                                messageRes = R.string.send_command_success,
                                primaryButtonRes = R.string.ok,
                                primaryButtonClick = {}
                            )
                        )
                    )
                } else {
                    manageError(requestResult.response)
                }
            }
            is ResultWrapper.Error -> {
                // The error case and any other result both end in the same generic alert.
                showGenericErrorAlert()
            }

            else -> { showGenericErrorAlert() }
        }
    }
}
