/*
 * Loads the status of a laundry machine's tubes and sends a tube status command, reporting
 * progress and results through the LiveData it inherits and through fillTable. initialize works
 * out a currency symbol, picks which serial number field to send, and wraps the repository call
 * with loading on and off. On an ok response it posts the tube status together with the symbol.
 * Both methods send responses that are not ok to manageError and any other outcome to the generic
 * error alert. Both post rather than set values, so they can run on any coroutine thread.
 */
package com.gartenix.matitech.feature.laundry.tube_status

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.send_command.SendCommandRepository
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.LaundryMachineTubeStatusObject
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject

class LaundryTubeStatusViewModel @Inject constructor(
    val laundryUtil: LaundryUtil,
    val repository: LaundryRepository,
    private val sendCommandRepository: SendCommandRepository,
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {

    /**
     * Each emission pairs the tube status returned by initialize with the currency symbol worked
     * out in the same call.
     */
    val fillTable: MutableLiveData<Event<Pair<LaundryMachineTubeStatusObject, String>>> by lazy {
        MutableLiveData()
    }


    suspend fun initialize() {
        // The configured currency code is used unless it is null or "FFFF". Otherwise the wallet's
        // symbol is used, and an empty string if there is no wallet.
        val symbol: String = if (vmi?.configuration?.currency?.code != null &&
            vmi?.configuration?.currency?.code != "FFFF") {
            // For example, "ABCDE" becomes "BCDE" and then "BCD". A code of exactly four
            // characters, such as "ABCD", gives "BCD".
            if (vmi!!.configuration.currency.code.length >= 4) {
                // Codes of four or more characters: drop the first one and keep the next three
                vmi!!.configuration.currency.code.replaceFirstChar { "" }.substring(0, 3)
            } else {
                vmi!!.configuration.currency.code!!
            }
        } else {
            SessionManager.currentWallet?.getCurrencySymbolAsString() ?: ""
        }

        var serialNumberMht: String? = null
        var serialNumberEng: String? = null

        // Only one of the two serial arguments is set. The Marte serial takes priority, and
        // serialNumberMht may still be null if laundryUtil has none.
        if (marteSessionUtils.vmi?.info?.sn != null) { //if in MARTE controller
            serialNumberEng = marteSessionUtils.vmi?.info?.sn.toString()
        } else { // non-marte controller
            serialNumberMht = laundryUtil.serialNumberMht
        }

        showLoading.postValue(Event(true))

        val result = wrapApiCall {
            repository.getLaundryTubeStatus(serialNumberMht, serialNumberEng)
        }

        // Loading is hidden before the result is checked, so it clears on every outcome.
        showLoading.postValue(Event(false))

        when (result) {
            is ResultWrapper.Success -> {
                val responseData = result.response

                if (responseData.isOk()) {
                    val response = responseData.response

                    fillTable.postValue(Event(Pair(response, symbol)))
                } else {
                    manageError(responseData)
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert()
            }
            else -> {
                showGenericErrorAlert()
            }
        }
    }

    suspend fun sendTubeStatusCommand() {
        showLoading.postValue(Event(true))
        val result = wrapApiCall {
            // This lookup does not check for a Marte session. It tries laundryUtil's serial, then
            // marteMht, and sends an empty serial if neither is set.
            val serialNumber = laundryUtil.serialNumberMht
                ?: marteSessionUtils.marteMht ?: ""

            sendCommandRepository.sendCommand(serialNumber, "29")
        }

        showLoading.postValue(Event(false))

        when (result) {
            is ResultWrapper.Success -> {
                val responseData = result.response

                if (responseData.isOk()) {
                    val alert = Alert.Simple(
                        Alert.SUCCESS,
                        R.string.send_command_success_tube_sturus,
                        R.string.ok,
                        {}
                    )
                    // The alert's action does nothing, so dismissing it only closes the dialog.
                    alertDialog.postValue(Event(alert))
                } else {
                    manageError(responseData)
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert()
            }
            else -> {
                showGenericErrorAlert()
            }
        }
    }
}
