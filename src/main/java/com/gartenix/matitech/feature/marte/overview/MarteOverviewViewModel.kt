/*
 * Drives the overview screen for a connected Marte device. The screen connects over Wi-Fi or USB
 * using stored passwords, asks the server about firmware and parameters, downloads firmware, and
 * applies server parameters to the in-memory VMI configuration before writing it to the device and
 * the server. It also sends commands and resets, and logs reset and direct-connection events. The
 * UI observes LiveData events posted here and from the base class (alerts, loading, navigation),
 * while state is shared through marteSessionUtils, SessionManager and SharedPrefsManager. The
 * usual order is checkFirmwareUpdate, then update, then either startFwUpdate (USB only) or
 * applyNewParams, which leads to writeParams.
 */
package com.gartenix.matitech.feature.marte.overview

import Utilities.VMI
import RenmeTor.Gartenix
import android.app.Activity
import android.hardware.usb.UsbDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.marte.common.commands.MarteCommandItem
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.marte.util.MessageNotif
import com.gartenix.matitech.feature.send_command.SendCommandRepository
import com.gartenix.matitech.feature.send_command.models.BaseCommandItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.EventModel
import com.gartenix.matitech.network.models.MarteDirectConnectionEventModel
import com.gartenix.matitech.network.models.MarteResetPerformedEventModel
import com.gartenix.matitech.network.models.UpdateMarteFirmwareResponse
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.extension.parseFromDecToHex
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale

/**
 * Extends MarteConnectionViewModel and passes it the same repository, session utils and library
 * that it overrides as properties. The base class therefore works on the same instances.
 */
class MarteOverviewViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib,
    private val sendCommandRepository: SendCommandRepository
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {
    /**
     * Holds the last engVmiParameters received from the server, keyed by section and then by
     * parameter name. The update method sets it, and it becomes null if the server sends none.
     */
    var params: Map<String, Map<String, Any>>? = mapOf()
    /**
     * Posted by getCommandList. Each list is wrapped in an Event so that an observer handles it
     * only once.
     */
    val commandItems by lazy { MutableLiveData<Event<List<BaseCommandItem>>>() }
    /**
     * Posted when the user confirms the success alert that sendCommand shows.
     */
    val dismissSendCommandDialog by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * Carries the downloaded firmware bytes. moveToUpdate posts it after the same bytes are stored
     * in the session.
     */
    val goToFwUpdate by lazy { MutableLiveData<Event<ByteArray>>() }

    /**
     * The session's vmi takes precedence over the base one on read. The setter passes the session
     * vmi to the base when one exists, so an assigned value is kept only while the session has
     * none.
     */
    override var vmi: VMI
        get() = marteSessionUtils.vmi ?: super.vmi
        set(value) {
            super.vmi = marteSessionUtils.vmi ?: value
        }

    init {
        // Runs the base class's init when the view model is constructed.
        super.init()
    }

    fun getCommandList() {
        // Uses postValue, so this can be called from any thread.
        commandItems.postValue(Event(marteConnectionRepository.getMarteCommands()))
    }

    fun authAndConnectWifi(activity: Activity) {
        // Connects over Wi-Fi: there is no USB device, and the IP comes from the session. The
        // passwords are the stored ones, which writeParams updates after a successful device
        // write.
        authAndConnect(
            activity = activity,
            usbDevice = null,
            credentials = Pair(SharedPrefsManager.getMartePwd1(), SharedPrefsManager.getMartePwd2()),
            ipAddress = marteSessionUtils.marteIpToConnect
        )
    }

    fun authAndConnectUsb(activity: Activity) {
        // Connects over USB using the device chosen in the session and no IP address.
        authAndConnect(
            activity = activity,
            usbDevice = marteSessionUtils.usbDeviceToConnect,
            credentials = Pair(SharedPrefsManager.getMartePwd1(), SharedPrefsManager.getMartePwd2()),
            ipAddress = null
        )
    }

    /**
     * One-shot guard for launching the firmware update. The first call to shouldLaunchFwUpdate
     * returns true and sets the flag, and later calls return false until resetFwUpdateFlag runs.
     * For example, two calls in a row return true and then false.
     */
    private var hasLaunchedFwUpdate: Boolean = false
    fun shouldLaunchFwUpdate(): Boolean {
        return if (!hasLaunchedFwUpdate) {
            hasLaunchedFwUpdate = true
            true
        } else {
            false
        }
    }
    fun resetFwUpdateFlag() {
        // Re-arms the guard so that the next shouldLaunchFwUpdate call returns true again.
        hasLaunchedFwUpdate = false
    }

    /**
     * If the user supports custom firmware, this first asks which firmware to request: OK asks for
     * custom firmware and No asks for the standard one. Otherwise it checks straight away with the
     * default of false. Only exceptions thrown while the alert is built or the check runs directly
     * are recorded; the button coroutines run outside this try.
     */
    suspend fun checkFirmwareUpdateSafe(activity: Activity) {
        try {
            // With no logged-in user, this falls back to the non-custom path.
            val supportsCustomFw = SessionManager.userLogged?.supportCustomFw ?: false
            if (supportsCustomFw) {
                alertDialog.postValue(Event(Alert.SimpleWithMessage(
                    type = Alert.WARNING,
                    message = MatiTechApplication.appContext.getString(R.string.new_custom_fw_version_available),
                    primaryButtonRes = R.string.ok,
                    primaryButtonClick = { viewModelScope.launch { checkFirmwareUpdate(activity, true) } },
                    secondaryButtonRes = R.string.no,
                    secondaryButtonClick = { viewModelScope.launch { checkFirmwareUpdate(activity, false) } }
                )))
            } else {
                checkFirmwareUpdate(activity)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Asks the server whether this device needs new firmware or parameters, then chooses the
     * follow-up UI from the response. The loading indicator is shown for the duration of the call
     * only.
     */
    suspend fun checkFirmwareUpdate(activity: Activity, downloadCustomFw: Boolean? = false) {
        showLoading.postValue(Event(true))
        val resultWrapper = wrapApiCall {
            // The firmware version is normalised by parsing each dotted part as an integer, so
            // "01.02.10" is sent as "1.2.10". With no vmi, the serial and version become empty,
            // while the model code becomes the text "null" because toString is called on a null
            // value.
            marteConnectionRepository.updateFirmware(
                serialNumberEng = marteSessionUtils.vmi?.info?.sn.orEmpty(),
                currentFwVersion = marteSessionUtils.vmi?.info?.fw?.version?.content?.split('.')?.map { it.toInt() }?.joinToString(".").orEmpty(),
                engModelCod = marteSessionUtils.vmi?.info?.fw?.type?.dev.toString(),
                downloadCustomFw = downloadCustomFw
            )
        }
        // Loading is hidden before any branch runs, so each alert appears without the spinner.
        showLoading.postValue(Event(false))
        when (resultWrapper) {
            is ResultWrapper.Error -> showGenericErrorAlert()
            is ResultWrapper.Success -> resultWrapper.response.run {
                // The blacklist and QR flag are stored only when present, which keeps earlier
                // values otherwise. checkForceAdeCertification is always overwritten.
                if (isOk()) resultWrapper.response.updateMarteFirmwareResult.let {
                    it.paramBlacklist?.let { paramsToRemove ->
                        SessionManager.marteParamBlacklist = paramsToRemove
                    }
                    it.appQrCodeConnectionEnabled?.let { qrCodeConnectionEnabled ->
                        SessionManager.appQrCodeConnectionEnabled = qrCodeConnectionEnabled
                    }
                    SessionManager.checkForceAdeCertification = it.checkForceAdeCertification

                    // With no error message, the update runs at once. MANDATORY_FW_UPDATE shows
                    // the message and runs the update on OK. PARAMS_NOT_SYNCED offers to upload
                    // the parameters. A null reason goes to manageError. Any other reason that
                    // comes with a message shows nothing.
                    when {
                        it.errorMessage.isNullOrEmpty() -> update(it, activity)
                        it.reason == "MANDATORY_FW_UPDATE" -> alertDialog.postValue(
                            Event(
                                Alert.SimpleWithMessage(
                                    type = Alert.WARNING,
                                    message = it.errorMessage,
                                    primaryButtonRes = R.string.ok,
                                    primaryButtonClick = { update(it, activity) }
                                )
                            )
                        )
                        // Yes uploads the device parameters with an empty completion callback. No
                        // only shows a success alert saying there are no changes.
                        it.reason == "PARAMS_NOT_SYNCED" -> alertDialog.postValue(
                            Event(
                                Alert.SimpleWithMessage(
                                    type = Alert.WARNING,
                                    message = it.errorMessage.orEmpty(),
                                    primaryButtonRes = R.string.yes,
                                    primaryButtonClick = { viewModelScope.launch { sendMarteParamsToServer { } } },
                                    secondaryButtonRes = R.string.no,
                                    secondaryButtonClick = { alertDialog.postValue(Event(Alert.Simple(
                                        type = Alert.SUCCESS,
                                        messageRes = R.string.marte_no_changes,
                                        primaryButtonRes = R.string.ok,
                                        primaryButtonClick = { })
                                    )) }
                                )
                            )
                        )
                        it.reason == null -> manageError(this)
                    }
                } else {
                    // An unregistered device gets an error alert. The offline option sets
                    // deviceNotRegisteredOfflineConfig and logs a direct connection, while close
                    // navigates back.
                    if (deviceNotRegistered) {
                        alertDialog.postValue(Event(Alert.SimpleWithMessage(
                            type = Alert.ERROR,
                            message = errorDescription ?: MatiTechApplication.appContext.getString(R.string.dialog_generic_error_message),
                            primaryButtonRes = R.string.marte_offline_config,
                            primaryButtonClick = { marteSessionUtils.deviceNotRegisteredOfflineConfig = true; viewModelScope.launch { sendMarteDirectConnectionLog() } },
                            secondaryButtonRes = R.string.dialog_generic_close,
                            secondaryButtonClick = { onBackPressed() }
                        )))
                    } else {
                        manageError(this)
                    }
                }
            }
            is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert()
            is ResultWrapper.UnauthorizedError -> showGenericErrorAlert()
        }
    }

    /**
     * Stores the parameters first, so they are kept even when firmware wins. A download URL takes
     * precedence, and in that case the parameters are not applied here. Otherwise, non-empty
     * parameters go to applyNewParams.
     */
    private fun update(result: UpdateMarteFirmwareResponse.UpdateMarteFirmwareResult, activity: Activity) {
        params = result.engVmiParameters
        if (!result.fwDownloadUrl.isNullOrEmpty()) {
            // Only a USB connection shows the cancel button and starts the download on OK. On
            // other connection types, OK just closes the alert.
            alertDialog.postValue(Event(
                Alert.Simple(
                    type = Alert.WARNING,
                    messageRes = R.string.check_usb_connection,
                    primaryButtonRes = R.string.ok,
                    secondaryButtonRes = if (marteSessionUtils.connectionType == MarteConnectionType.USB) R.string.generic_cancel else null,
                    secondaryButtonClick = { },
                    primaryButtonClick = {
                        if (marteSessionUtils.connectionType == MarteConnectionType.USB) {
                            viewModelScope.launch { result.fwDownloadUrl?.let { startFwUpdate(it) } }
                        }
                    }
                )
            ))
        } else if (!params.isNullOrEmpty()) applyNewParams(params!!, activity)
    }

    /**
     * Sends command code "00" to the server for the given serial. On success, confirming the alert
     * resets the session VMI and posts goBack.
     */
    suspend fun sendResetCommand(serialNumber: String) {
        showLoading.postValue(Event(true))
        val resultWrapper = wrapApiCall {
            sendCommandRepository.sendCommand(
                serialNumberMht = serialNumber,
                commandCode = "00"
            )
        }
        showLoading.postValue(Event(false))
        when (resultWrapper) {
            is ResultWrapper.Error -> showGenericErrorAlert()
            is ResultWrapper.Success -> resultWrapper.response.run {
                if (isOk()) {
                    alertDialog.postValue(Event(Alert.Simple(
                        type = Alert.SUCCESS,
                        messageRes = R.string.send_command_success,
                        primaryButtonRes = R.string.ok,
                        primaryButtonClick = {
                            marteSessionUtils.resetVMI()
                            goBack.postValue(Event(Unit))
                        }
                    )))
                } else manageError(this)
            }
            else -> showGenericErrorAlert()
        }
    }

    /**
     * Downloads the firmware from the URL and converts the response into bytes with getFwBytes.
     * Non-null bytes are kept in the session and passed on to the firmware update screen.
     */
    suspend fun startFwUpdate(url: String) {
        showLoading.postValue(Event(true))
        val resultWrapper = wrapApiCall { marteConnectionRepository.downloadFirmware(url) }
        showLoading.postValue(Event(false))
        when (resultWrapper) {
            is ResultWrapper.Error -> showGenericErrorAlert()
            is ResultWrapper.Success -> marteConnectionRepository.getFwBytes(resultWrapper.response).run {
                // A null result from getFwBytes shows the generic error alert and is not stored in
                // the session.
                if (this == null) {
                    showGenericErrorAlert()
                } else {
                    // The bytes are stored in the session before navigation, so the next screen
                    // can read them from there as well as from the event.
                    marteSessionUtils.fwBytes = this
                    moveToUpdate(this)
                }
            }
            else -> showGenericErrorAlert()
        }
    }

    private fun moveToUpdate(fwBytes: ByteArray) {
        goToFwUpdate.postValue(Event(fwBytes))
    }

    /**
     * Merges the server's Configuration section into the current VMI configuration. With an
     * existing Gartenix section, the device is written only if something changed; without one, a
     * new section is built and always written.
     */
    private fun applyNewParams(params: Map<String, Map<String, Any>>, activity: Activity) {
        // Expects params["Configuration"]["Gartenix"] to be a map of strings. If that entry is
        // missing, the cast throws.
        val newGartenixParams = params["Configuration"]?.get("Gartenix") as Map<String, String>
        // MachineN is applied only when it is a String and a configuration exists. toLong throws
        // on non-numeric text.
        val newMachineN = params["Configuration"]?.get("MachineN")
        if (vmi?.configuration != null) {
            if (newMachineN != null && newMachineN is String) {
                vmi?.configuration?.machineN = newMachineN.toLong()
            }
        }
        // With an existing Gartenix section, only the listed keys are compared, case-insensitively
        // except ConfVersion, which is compared as an integer. Other keys are ignored, and the
        // device is written only if something differed.
        if (vmi?.configuration?.gartenix != null) {
            // Set by any key that differs or by the BLE fixes below. It decides whether
            // writeParams runs.
            var shouldWriteParams = false
            for (key in newGartenixParams.keys) {
                // Example: a new Brand "ABC" against a stored "abc" counts as equal, so nothing is
                // written.
                if (key == "Brand" && !newGartenixParams.getValue(key).equals(vmi?.configuration?.gartenix?.brand, ignoreCase = true)) {
                    vmi?.configuration?.gartenix?.brand = newGartenixParams[key]
                    shouldWriteParams = true
                }
                // Example: a new ConfVersion "7" against a stored 7 leaves the flag alone, while
                // "8" stores 8. writeParams then increments the version, so 9 is written. toInt
                // throws on non-numeric text.
                if (key == "ConfVersion" && (vmi?.configuration?.gartenix == null || newGartenixParams.getValue(key).toInt() != vmi?.configuration?.gartenix?.confVersion)) {
                    vmi?.configuration?.gartenix?.confVersion = newGartenixParams[key]!!.toInt()
                    shouldWriteParams = true
                }
                if (key == "OtaRequestTime" && !newGartenixParams.getValue(key).equals(vmi?.configuration?.gartenix?.otaRequestTime, ignoreCase = true)) {
                    vmi?.configuration?.gartenix?.otaRequestTime = newGartenixParams[key]
                    shouldWriteParams = true
                }
                if (key == "EndPoint" && !newGartenixParams.getValue(key).equals(vmi?.configuration?.gartenix?.endPoint, ignoreCase = true)) {
                    vmi?.configuration?.gartenix?.endPoint = newGartenixParams[key]
                    shouldWriteParams = true
                }
                if (key == "EndPointGeo" && !newGartenixParams.getValue(key).equals(vmi?.configuration?.gartenix?.endPointGeo, ignoreCase = true)) {
                    vmi?.configuration?.gartenix?.endPointGeo = newGartenixParams[key]
                    shouldWriteParams = true
                }
            }

            // A missing or disabled btle section sets the flag. When the section is missing, the
            // safe call skips setEnable, yet a write still follows.
            if (vmi?.configuration?.btle == null || vmi?.configuration?.btle?.isEnable != true) {
                vmi?.configuration?.btle?.setEnable(true)
                shouldWriteParams = true
            }

            // The BLE name is the serial number without leading zeros, in hex
            if (vmi?.configuration?.btle?.name == null || vmi?.configuration?.btle?.name != vmi.info.sn.dropWhile { it == '0' }.parseFromDecToHex().uppercase(
                    Locale.ROOT)) {
                // A BLE name mismatch triggers a rename and a write only when the server has
                // enabled QR code connection. Otherwise the name is left as it is. Example: serial
                // "000123" is stripped to "123" before conversion.
                if (SessionManager.appQrCodeConnectionEnabled == true) {
                    vmi?.configuration?.btle?.name = vmi.info.sn.dropWhile { it == '0' }.parseFromDecToHex().uppercase(
                        Locale.ROOT)
                    shouldWriteParams = true
                }
            }

            if (shouldWriteParams) {
                // Skipped entirely when every compared value already matched and BLE needed no
                // change.
                writeParams(activity)
            }
        } else {
            // The new section is built from the EndPoint, Brand, ConfVersion, OtaRequestTime and
            // EndPointGeo keys. getValue throws NoSuchElementException if any of these keys is
            // absent.
            vmi.configuration.gartenix = Gartenix(
                newGartenixParams.getValue("EndPoint"),
                newGartenixParams.getValue("Brand") ?: "00",
                (newGartenixParams.getValue("ConfVersion") ?: "0").toInt(),
                newGartenixParams.getValue("OtaRequestTime"),
                newGartenixParams.getValue("EndPointGeo").toString()
            )

            // No flag is needed here, because this branch always writes.
            if (vmi?.configuration?.btle == null || vmi?.configuration?.btle?.isEnable != true) {
                vmi?.configuration?.btle?.setEnable(true)
            }

            // In this branch the BLE name is compared and set without uppercasing the converted
            // serial.
            if (vmi?.configuration?.btle?.name == null || (vmi?.configuration?.btle?.name != vmi.info.sn.dropWhile { it == '0' }.parseFromDecToHex())) {
                if (SessionManager.appQrCodeConnectionEnabled == true) {
                    vmi?.configuration?.btle?.name = vmi.info.sn.dropWhile { it == '0' }.parseFromDecToHex()
                }
            }

            // When no Gartenix section existed, the configuration is always written.
            writeParams(activity)
        }
    }

    /**
     * Dispatches on the item's interactionType. Type 1 writes the parameters, and type 6 resets
     * through the session's USB device, which must not be null. Any other MarteCommandItem runs
     * through runVmiCommand, and items that are not MarteCommandItem are ignored.
     */
    fun sendCommand(commandItem: BaseCommandItem, activity: Activity) {
        if (commandItem is MarteCommandItem && commandItem.interactionType != 1 && commandItem.interactionType != 6) {
            // Only the launch itself is inside this try. Exceptions thrown inside the coroutine go
            // to viewModelScope's handler instead.
            try {
                viewModelScope.launch {
                    showLoading.postValue(Event(true))
                    // Stays -1 unless the pre-connection step or the command sets it.
                    var returnCode = -1
                    val preConnectionCode = requestPreConnectionFields(activity)
                    // A non-zero pre-connection code skips the command and is reported as the
                    // error code.
                    if (preConnectionCode != 0) returnCode = preConnectionCode
                    else withContext(Dispatchers.IO) {
                        // A return code of 0 means success. Types other than 4 and 5 leave -1 and
                        // show the error alert.
                        val result = Ref.IntRef().apply { element = returnCode }
                        // The IntRef lets runVmiCommand write its result back. The result is then
                        // copied out of the IO context.
                        runVmiCommand(this@MarteOverviewViewModel, commandItem, result)
                        returnCode = result.element
                    }
                    // On success, the alert is posted before the USB connection is released and
                    // loading is hidden. Confirming it dismisses the command dialog and, on USB,
                    // navigates back.
                    if (returnCode == 0) {
                        alertDialog.postValue(Event(Alert.Simple(
                            type = Alert.SUCCESS,
                            messageRes = R.string.send_command_success,
                            primaryButtonRes = R.string.ok,
                            primaryButtonClick = {
                                dismissSendCommandDialog.postValue(Event(Unit))
                                if (marteSessionUtils.connectionType == MarteConnectionType.USB) {
                                    onBackPressed()
                                }
                            }
                        )))
                        if (marteSessionUtils.connectionType == MarteConnectionType.USB) vmiLib.releaseUsb()
                        showLoading.postValue(Event(false))
                    } else {
                        showLoading.postValue(Event(false))
                        // The message has the form "code - text"; for example -1 shows "-1 - "
                        // followed by the text from MessageNotif, and a missing marteVersion is
                        // passed as 0. Retry calls sendCommand again with the same item.
                        alertDialog.postValue(Event(Alert.SimpleWithMessage(
                            type = Alert.ERROR,
                            message = "$returnCode - ${MessageNotif.getSError(activity, returnCode, marteSessionUtils.marteVersion ?: 0)}",
                            primaryButtonRes = R.string.dialog_generic_close,
                            primaryButtonClick = { },
                            secondaryButtonRes = R.string.generic_retry_button,
                            secondaryButtonClick = { sendCommand(commandItem, activity) }
                        )))
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else if (commandItem is MarteCommandItem && commandItem.interactionType == 1) writeParams(activity)
        else if (commandItem is MarteCommandItem && commandItem.interactionType == 6) performReset(marteSessionUtils.usbDeviceToConnect!!, activity)
    }

    /**
     * Asks for confirmation before performReset. A failed reset's retry also comes back here, so
     * each retry is confirmed again.
     */
    fun marteResetClicked(usbDevice: UsbDevice, activity: Activity) {
        alertDialog.postValue(Event(Alert.Simple(
            type = Alert.WARNING,
            messageRes = R.string.reset_marte_warn,
            primaryButtonRes = R.string.generic_confirm_button,
            primaryButtonClick = { performReset(usbDevice, activity) },
            secondaryButtonRes = R.string.generic_cancel,
            secondaryButtonClick = { }
        )))
    }

    /**
     * Logs a MARTE_RESET_PERFORMED event with the user, serial and model code, and reads the raw
     * HTTP response. A missing serial or model is sent as the text "null".
     */
    suspend fun sendResetLog() {
        showLoading.postValue(Event(true))
        val resultWrapper = wrapApiCall {
            marteConnectionRepository.logEvent(listOf(
                EventModel(
                    eventType = "MARTE_RESET_PERFORMED",
                    data = MarteResetPerformedEventModel(
                        webUser = SessionManager.userLogged?.username,
                        engSerialNumber = marteSessionUtils.vmi?.info?.sn.toString(),
                        engModelCod = marteSessionUtils.vmi?.info?.fw?.type?.dev.toString()
                    )
                )
            ))
        }
        showLoading.postValue(Event(false))
        when (resultWrapper) {
            is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert()
            is ResultWrapper.Success -> resultWrapper.response.run {
                if (code() == 204) {
                    // A 204 clears the stored pending reset event; no other status clears it.
                    SharedPrefsManager.setMarteResetPerformedEvent(null)
                } else if (code() == 200 && body() != null) {
                    // An error alert appears only for a 200 whose body is not OK, has a
                    // description and has response code 1. Every other response is silent.
                    if (body()?.isOk() == false) {
                        if (!body()?.errorDescription.isNullOrEmpty()) {
                            if (body()?.getResponseCode == 1) {
                                showLoading.postValue(Event(false))
                                alertDialog.postValue(Event(Alert.SimpleWithMessage(
                                    type = Alert.ERROR,
                                    message = body()?.errorDescription.toString(),
                                    primaryButtonRes = R.string.dialog_generic_close,
                                    primaryButtonClick = { }
                                )))
                            }
                        }
                    }
                }
            }
            else -> showGenericErrorAlert()
        }
    }

    /**
     * Logs a MARTE_DIRECT_CONNECTION event and handles the response the same way as sendResetLog.
     * The difference is that nothing is cleared on 204, and closing the error alert navigates
     * back.
     */
    internal suspend fun sendMarteDirectConnectionLog() {
        showLoading.postValue(Event(true))
        val resultWrapper = wrapApiCall {
            marteConnectionRepository.logEvent(listOf(
                EventModel(
                    eventType = "MARTE_DIRECT_CONNECTION",
                    data = MarteDirectConnectionEventModel(
                        webUser = SessionManager.userLogged?.username,
                        engSerialNumber = marteSessionUtils.vmi?.info?.sn.toString(),
                        engModelCod = marteSessionUtils.vmi?.info?.fw?.type?.dev.toString()
                    )
                )
            ))
        }
        showLoading.postValue(Event(false))
        when (resultWrapper) {
            is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert()
            is ResultWrapper.Success -> resultWrapper.response.run {
                if (code() == 204) { // Do nothing
                } else if (code() == 200 && body() != null) {
                    if (body()?.isOk() == false) {
                        if (!body()?.errorDescription.isNullOrEmpty()) {
                            if (body()?.getResponseCode == 1) {
                                showLoading.postValue(Event(false))
                                alertDialog.postValue(Event(Alert.SimpleWithMessage(
                                    type = Alert.ERROR,
                                    message = body()?.errorDescription.toString(),
                                    primaryButtonRes = R.string.dialog_generic_close,
                                    primaryButtonClick = { onBackPressed() }
                                )))
                            }
                        }
                    }
                }
            }
            else -> showGenericErrorAlert()
        }
    }

    /**
     * Claims the USB device before the reset runs on the IO dispatcher, then releases it whatever
     * the result. A result of 0 means success.
     */
    private fun performReset(usbDevice: UsbDevice, activity: Activity) {
        showLoading.postValue(Event(true))
        vmiLib.claimUsb(MatiTechApplication.appContext, usbDevice)
        viewModelScope.launch {
            val sendResetCommandResult = withContext(Dispatchers.IO) {
                resetVmi()
            }
            vmiLib.releaseUsb()
            if (sendResetCommandResult == 0) {
                showLoading.postValue(Event(false))
                alertDialog.postValue(Event(Alert.Simple(
                    type = Alert.SUCCESS,
                    messageRes = R.string.send_command_success,
                    primaryButtonRes = R.string.ok,
                    primaryButtonClick = {
                        viewModelScope.launch {
                            // Both calls run in one coroutine, so navigation back waits until the
                            // reset log call has finished.
                            sendResetLog()
                            onBackPressed()
                        }
                    }
                )))
            } else {
                showLoading.postValue(Event(false))
                // Retry goes through marteResetClicked, so the user confirms before another reset.
                alertDialog.postValue(Event(Alert.SimpleWithMessage(
                    type = Alert.ERROR,
                    message = "$sendResetCommandResult - ${MessageNotif.getSError(activity, sendResetCommandResult, marteSessionUtils.marteVersion ?: 0)}",
                    primaryButtonRes = R.string.dialog_generic_close,
                    primaryButtonClick = { },
                    secondaryButtonRes = R.string.generic_retry_button,
                    secondaryButtonClick = { marteResetClicked(usbDevice, activity) }
                )))
            }
        }
    }

    /**
     * Writes the current VMI configuration, to the server only for REMOTE connections and
     * otherwise to the device and then the server. A non-zero pre-connection code returns without
     * any alert.
     */
    fun writeParams(activity: Activity) {
        // The isFromMarteFwUpdate flag is cleared at the start of every call, even when the
        // pre-connection step then fails.
        SessionManager.isFromMarteFwUpdate = false
        val returnCode = requestPreConnectionFields(activity)
        if (returnCode == 0) {
            // Increments before the XML is built, so the written XML carries the new version. Each
            // call increments again, so a retry after 8 went to 9 sends 10.
            vmi.configuration.gartenix.confVersion += 1
            val xml = vmi.toXML()
            // The try covers only the synchronous launch. Exceptions inside the launched
            // coroutines are not caught here.
            try {
                // A remote connection sends only to the server and shows the success alert from
                // the completion callback.
                if (marteSessionUtils.connectionType == MarteConnectionType.REMOTE) {
                    viewModelScope.launch {
                        sendMarteParamsToServer {
                            alertDialog.postValue(Event(Alert.Simple(
                                type = Alert.SUCCESS,
                                messageRes = R.string.send_command_success,
                                primaryButtonRes = R.string.ok,
                                primaryButtonClick = { }
                            )))
                        }
                    }
                } else {
                    viewModelScope.launch {
                        showLoading.postValue(Event(true))
                        Timber.tag("VMI").w("WRITE")
                        val sendCommandResult = withContext(Dispatchers.IO) {
                            // Uses the XML built before the coroutine started, so later changes to
                            // vmi are not included in this write.
                            writeParamsToVmi(this@MarteOverviewViewModel, xml)
                        }
                        // A result of 0 means the device accepted the XML. Only then are the
                        // parameters sent to the server and the stored passwords refreshed.
                        if (sendCommandResult == 0) {
                            sendMarteParamsToServer {
                                alertDialog.postValue(Event(Alert.Simple(
                                    type = Alert.SUCCESS,
                                    messageRes = R.string.send_command_success,
                                    primaryButtonRes = R.string.ok,
                                    primaryButtonClick = { if (marteSessionUtils.connectionType == MarteConnectionType.USB) onBackPressed() }
                                )))
                            }
                            // Stored passwords follow the configuration just written, so the next
                            // authAndConnect uses them. A null configuration leaves them as they
                            // are.
                            if (marteSessionUtils.vmi?.configuration != null && marteSessionUtils.vmi?.configuration?.pwd1 != SharedPrefsManager.getMartePwd1().toLong())
                                // Compares as numbers but stores the password as text, which
                                // matches how authAndConnect reads it back.
                                SharedPrefsManager.setMartePwd1(marteSessionUtils.vmi?.configuration?.pwd1.toString())
                            if (marteSessionUtils.vmi?.configuration != null && marteSessionUtils.vmi?.configuration?.pwd2 != SharedPrefsManager.getMartePwd2().toLong())
                                SharedPrefsManager.setMartePwd2(marteSessionUtils.vmi?.configuration?.pwd2.toString())
                            // The USB device is released only after the write and the password
                            // updates.
                            if (marteSessionUtils.connectionType == MarteConnectionType.USB) vmiLib.releaseUsb()
                            showLoading.postValue(Event(false))
                        } else {
                            showLoading.postValue(Event(false))
                            alertDialog.postValue(Event(Alert.SimpleWithMessage(
                                type = Alert.ERROR,
                                message = "$sendCommandResult - ${MessageNotif.getSError(activity, sendCommandResult, marteSessionUtils.marteVersion ?: 0)}",
                                primaryButtonRes = R.string.dialog_generic_close,
                                primaryButtonClick = { },
                                secondaryButtonRes = R.string.generic_retry_button,
                                secondaryButtonClick = { writeParams(activity) }
                            )))
                        }
                    }
                }
            } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
        }
    }
}
