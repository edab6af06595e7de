/*
 * Connects the app to a Marte device over USB, BLE or LAN through VmiLib, reads its configuration
 * into a VMI object, and later uploads edited parameters to the server. Connection settings (type,
 * MAC parts, IP, USB device, firmware version) come from the shared MarteSessionUtils, which also
 * receives the parsed VMI and an untouched copy for later comparison. Screens observe showLoading,
 * alertDialog, goBack and goToOverview; USB and LAN callers can also pass callbacks for the
 * result. The expected order is a successful authAndConnect, so that vmi holds read data, before
 * sendMarteParamsToServer serializes and uploads it.
 */
package com.gartenix.matitech.feature.marte.common

import Utilities.VMI
import android.app.Activity
import android.hardware.usb.UsbDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.MatiTechApplication.Companion.appContext
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.marte.util.MessageNotif
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.NetworkConnectionMonitor
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.EventModel
import com.gartenix.matitech.network.models.MarteDirectConnectionEventModel
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

open class MarteConnectionViewModel @Inject constructor(
    open val marteConnectionRepository: MarteConnectionRepository,
    open val marteSessionUtils: MarteSessionUtils,
    open var vmiLib: VmiLib
) : BaseViewModel() {

    /**
     * Working configuration; replaced after each successful read in authAndConnect and serialized
     * by executeSendParam.
     */
    open var vmi: VMI = VMI(null, null)
    /**
     * Output buffer that VmiLib.Read writes the device configuration text into; authAndConnect
     * parses its contents into VMI objects.
     */
    open val sb = StringBuffer()

    /**
     * One-shot navigation signal, posted after a successful non-USB connection that is not stopped
     * by a logging error.
     */
    val goToOverview: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * Replaces the injected VmiLib with a fresh instance before configuring the transport, so
     * later calls use this new instance.
     */
    open fun init() {
        vmiLib = VmiLib()

        initConnection()
        showLoading.postValue(Event(false))
    }

    /**
     * Prepares the transport only, using values already stored in the session; it performs no
     * read, which authAndConnect does.
     */
    fun initConnection() {
        // A missing connection type maps to -1, which no transport branch below matches.
        val connectionType = marteSessionUtils.connectionType ?: -1

        if (connectionType == -1) {
            alertDialog.postValue(
                Event(
                    Alert.Simple(
                        type = Alert.ERROR,
                        messageRes = R.string.dialog_generic_error_message,
                        primaryButtonRes = R.string.dialog_generic_close,
                        primaryButtonClick = { },
                        secondaryButtonRes = R.string.generic_retry_button
                    )
                )
            )
        }

        viewModelScope.launch {
            showLoading.postValue(Event(true))

            // USB is claimed only when the session holds a device to connect to; the claim result
            // is just logged.
            if (connectionType == MarteConnectionType.USB && marteSessionUtils.usbDeviceToConnect != null) {
                val usbClaimResult = vmiLib.claimUsb(
                    appContext,
                    marteSessionUtils.usbDeviceToConnect
                )

                Timber.d("Usb claim result from initConnection(): $usbClaimResult")
            }
            if (connectionType == MarteConnectionType.BLE) {
                // The session keeps the MAC as hex strings; each is parsed base 16 into one byte,
                // e.g. "A4" becomes 164, stored as the byte -92.
                val marteMac = ByteArray(6)

                marteSessionUtils.splittedMac?.let { parsedMarteMac ->
                    parsedMarteMac.forEachIndexed { index, element ->
                        marteMac[index] = element.toInt(16).toByte()
                    }
                }
                vmiLib.setBtle(appContext, marteMac)
            }
            if (connectionType == MarteConnectionType.LAN) {
                val marteIp = marteSessionUtils.marteIpToConnect?.split(".")?.map { it.toInt().toByte() }
                    ?: emptyList()

                vmiLib.setTcp(
                    appContext,
                    marteIp[0],
                    marteIp[1],
                    marteIp[2],
                    marteIp[3]
                )
            }
        }
    }

    /**
     * Configures the transport from the given arguments, reads the device with the two numeric
     * passwords, then stores the result in the session and may log the connection. Errors for USB
     * and LAN go to usbErrorCallback; for USB, success is reported only through
     * usbSuccessCallback, while other types trigger goToOverview.
     */
    open fun authAndConnect(
        activity: Activity,
        usbDevice: UsbDevice? = null,
        credentials: Pair<String, String>,
        ipAddress: String? = null,
        usbSuccessCallback: (() -> Unit)? = null,
        usbErrorCallback: ((Int, String?) -> Unit)? = null
    ) {
        // Cleared first, so any connection started here counts as not coming from a firmware
        // update.
        SessionManager.isFromMarteFwUpdate = false

        val connectionType = marteSessionUtils.connectionType ?: -1

        // Without a known connection type nothing is attempted; the alert's retry calls this
        // method again with no IP and no callbacks.
        if (connectionType == -1) {
            alertDialog.postValue(
                Event(
                    Alert.Simple(
                        type = Alert.ERROR,
                        messageRes = R.string.dialog_generic_error_message,
                        primaryButtonRes = R.string.dialog_generic_close,
                        primaryButtonClick = { },
                        secondaryButtonRes = R.string.generic_retry_button,
                        secondaryButtonClick = {
                            authAndConnect(activity, usbDevice, credentials, null, null, null)
                        }
                    )
                )
            )
            return
        }

        viewModelScope.launch {
            showLoading.postValue(Event(true))

            // Transport setup and the blocking read run on the IO dispatcher; the block's value is
            // the read result code.
            val readResult = withContext(Dispatchers.IO) {
                // Unlike initConnection, USB and LAN use the device and IP passed in, not those
                // stored in the session.
                if (connectionType == MarteConnectionType.USB && usbDevice != null) {
                    val usbClaimResult = vmiLib.claimUsb(
                        appContext,
                        usbDevice
                    )

                    Timber.d("Usb claim result from initConnection(): $usbClaimResult")
                }
                if (connectionType == MarteConnectionType.BLE) {
                    val marteMac = ByteArray(6)

                    marteSessionUtils.splittedMac?.let { parsedMarteMac ->
                        parsedMarteMac.forEachIndexed { index, element ->
                            marteMac[index] = element.toInt(16).toByte()
                        }
                    }
                    vmiLib.setBtle(appContext, marteMac)
                }
                if (connectionType == MarteConnectionType.LAN) {
                    val marteIp =
                        ipAddress?.split(".")?.map { it.toInt().toByte() } ?: emptyList()
                    vmiLib.setTcp(
                        appContext,
                        marteIp[0],
                        marteIp[1],
                        marteIp[2],
                        marteIp[3]
                    )
                }

                // Both credentials must be numeric strings; toLong throws NumberFormatException
                // otherwise. Zero means success, any other value is an error code.
                vmiLib.Read(credentials.first.toLong(), credentials.second.toLong(), sb)
            }

            if (readResult != 0) {

                // USB and LAN callers are told the raw read code, with no message text.
                if (connectionType == MarteConnectionType.USB || connectionType == MarteConnectionType.LAN) {
                    usbErrorCallback?.invoke(readResult, null)
                }

                // For USB, error handling is left to the callback: the device is released and no
                // dialog is shown.
                if (connectionType == MarteConnectionType.USB) {
                    vmiLib.releaseUsb()

                    return@launch
                }

                showLoading.postValue(Event(false))

                // The message text depends on the device version; 0 is used when it is unknown.
                val marteVersionForMessage = marteSessionUtils.marteVersion ?: 0

                // Shown as "<code> - <text>", e.g. a read code of 5 gives "5 - " followed by the
                // text for that code.
                val errorMessage =
                    "$readResult - ${MessageNotif.getSError(
                        activity,
                        readResult,
                        marteVersionForMessage
                    )}"

                // Retry reuses the same device, credentials and ipAddress but passes no
                // callbacks.
                alertDialog.postValue(
                    Event(
                        Alert.SimpleWithMessage(
                            type = Alert.ERROR,
                            message = errorMessage,
                            primaryButtonRes = R.string.dialog_generic_close,
                            primaryButtonClick = { },
                            secondaryButtonRes = R.string.generic_retry_button,
                            secondaryButtonClick = {
                                authAndConnect(
                                    activity,
                                    usbDevice,
                                    credentials,
                                    ipAddress,
                                    null,
                                    null
                                )
                            }
                        )
                    )
                )
                return@launch
            }

            showLoading.postValue(Event(false))

            // vmi and vmiOriginal come from separate parses of the same text, so later edits to
            // vmi leave vmiOriginal as the state read from the device.
            vmi = VMI(sb.toString())
            vmi.configuration.pwd1 = credentials.first.toLong()
            vmi.configuration.pwd2 = credentials.second.toLong()

            marteSessionUtils.vmi = vmi
            marteSessionUtils.vmiOriginal = VMI(sb.toString())
            marteSessionUtils.vmiOriginal?.configuration?.pwd1 = credentials.first.toLong()
            marteSessionUtils.vmiOriginal?.configuration?.pwd2 = credentials.second.toLong()

            // The passwords are kept so they can be read back on a later connection.
            SharedPrefsManager.setMartePwd1(credentials.first)
            SharedPrefsManager.setMartePwd2(credentials.second)

            Timber.tag("VMI").w("READ: \n\n$sb")

            val isMarteAclActive = AclUtils.isAclRuleActive(AclRules.MARTE)
            val isHomeDashboardAclActive = AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)
            // When both rules are active the event below is not logged.
            val shouldGetHome = isMarteAclActive && isHomeDashboardAclActive

            // Set when the logging response reports error code 1; it suppresses the success
            // navigation and callback.
            var errorInSubscriptionFlow = false

            // The direct connection is logged only with the MARTE rule active and the home dashboard rule inactive
            if (!(shouldGetHome || isHomeDashboardAclActive || !isMarteAclActive) &&
                SessionManager.currentWallet?.brand == "00"
            ) {

                showLoading.postValue(Event(true))
                // Loading is shown again for the network call, since it was hidden just after the
                // read.
                val response = wrapApiCall {
                    marteConnectionRepository.logEvent(
                        listOf(
                            EventModel(
                                eventType = "MARTE_DIRECT_CONNECTION",
                                data = MarteDirectConnectionEventModel(
                                    webUser = SessionManager.userLogged?.username,
                                    engSerialNumber = vmi.info.sn.toString(),
                                    engModelCod = vmi.info.fw.type.dev.toString()
                                )
                            )
                        )
                    )
                }
                showLoading.postValue(Event(false))

                // Only a blocking error in a successful response stops the flow; network and
                // generic failures show an alert but the connection still proceeds.
                when (response) {
                    is ResultWrapper.NoInternetConnection -> {
                        showNetworkErrorAlert()
                    }
                    is ResultWrapper.Success -> {
                        // Only HTTP 200 is inspected; the body must be present, not OK, and carry
                        // an error description that is neither null nor empty.
                        if (response.response.code() != 204 && response.response.code() == 200) {
                            if (response.response.body() != null && !response.response.body()!!.isOk()
                                && !(response.response.body()!!.errorDescription.isNullOrBlank()
                                        && response.response.body()!!.errorDescription.isNullOrEmpty())
                            ) {

                                // Response code 1 is the only one treated as blocking; other codes
                                // fall through to the normal success path.
                                if (response.response.body()!!.getResponseCode == 1) {

                                    // USB and LAN callers get the fixed code 100 together with the
                                    // server's description.
                                    if (connectionType == MarteConnectionType.USB || connectionType == MarteConnectionType.LAN) {
                                        usbErrorCallback?.invoke(
                                            100,
                                            response.response.body()!!.errorDescription
                                        )
                                    }

                                    // USB only releases the device here; other types show the
                                    // server message, and closing it posts goBack.
                                    if (connectionType == MarteConnectionType.USB) {
                                        vmiLib.releaseUsb()
                                    } else {
                                        showLoading.postValue(Event(false))
                                        alertDialog.postValue(
                                            Event(
                                                Alert.SimpleWithMessage(
                                                    type = Alert.ERROR,
                                                    message = response.response.body()!!.errorDescription.toString(),
                                                    primaryButtonRes = R.string.dialog_generic_close,
                                                    primaryButtonClick = { goBack.postValue(
                                                        Event(Unit)
                                                    ) },
                                                )
                                            )
                                        )
                                    }

                                    errorInSubscriptionFlow = true
                                }
                            }
                        }
                    }
                    else -> {
                        showGenericErrorAlert()
                    }
                }
            }

            // USB navigation is left to usbSuccessCallback; LAN gets both goToOverview and the
            // callback, BLE only goToOverview.
            if (!errorInSubscriptionFlow) {
                if (connectionType != MarteConnectionType.USB)
                    goToOverview.postValue(Event(Unit))

                if (connectionType == MarteConnectionType.USB || connectionType == MarteConnectionType.LAN) {
                    usbSuccessCallback?.invoke()
                }
            }

            // USB is released at the end of every path that reaches here, whether or not the flow
            // succeeded.
            if (connectionType == MarteConnectionType.USB) {
                vmiLib.releaseUsb()
            }
        }
    }

    /**
     * Prepares the transport and returns the library's result code, blocking the calling thread
     * until the IO work finishes.
     */
    fun requestPreConnectionFields(activity: Activity): Int {

        return runBlocking {
            withContext(Dispatchers.IO) {
                when (marteSessionUtils.connectionType) {
                    // BLE passes the given activity as context while LAN and USB use the
                    // application context.
                    MarteConnectionType.BLE -> {
                        val marteMac = ByteArray(6)

                        marteSessionUtils.splittedMac?.let { parsedMarteMac ->
                            parsedMarteMac.forEachIndexed { index, element ->
                                marteMac[index] = element.toInt(16).toByte()
                            }
                        }
                        return@withContext vmiLib.setBtle(activity, marteMac)
                    }
                    MarteConnectionType.LAN -> {
                        var marteIp: List<Byte>
                        marteIp =
                            marteSessionUtils.marteIpToConnect?.split(".")
                                ?.map { it.toInt().toByte() } ?: emptyList()

                        return@withContext vmiLib.setTcp(
                            appContext,
                            marteIp[0],
                            marteIp[1],
                            marteIp[2],
                            marteIp[3]
                        )
                    }
                    MarteConnectionType.USB -> {
                        return@withContext vmiLib.claimUsb(
                            appContext,
                            marteSessionUtils.usbDeviceToConnect
                        )
                    }
                    // No connection type: a generic alert is posted and -1 is returned.
                    null -> {
                        showGenericErrorAlert()
                        return@withContext -1
                    }
                    // Remote sessions need no local transport, so 0 is returned without calling
                    // the library.
                    MarteConnectionType.REMOTE -> {
                        return@withContext 0
                    }
                }
            }
        }

    }

    /**
     * Uploads parameters only when the home dashboard rule is active and the device is not flagged
     * as an unregistered offline configuration. shouldUpdate implies shouldJustPost, and both run
     * the same upload; in every other case nothing is sent.
     */
    suspend fun sendMarteParamsToServer(onSuccess: () -> Unit) {
        val isMarteAclActive = AclUtils.isAclRuleActive(AclRules.MARTE)
        val isHomeDashboardAclActive = AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)
        val deviceNotRegisteredOfflineConfig = marteSessionUtils.deviceNotRegisteredOfflineConfig

        val shouldUpdate =
            isMarteAclActive && isHomeDashboardAclActive && deviceNotRegisteredOfflineConfig != true
        val shouldJustPost =
            isHomeDashboardAclActive && deviceNotRegisteredOfflineConfig != true

        if (shouldUpdate) {
            executeSendParam(onSuccess)
        } else if (shouldJustPost) {
            executeSendParam(onSuccess)
        } else if (!isMarteAclActive && deviceNotRegisteredOfflineConfig == true) {
            // Unregistered devices without the MARTE rule send nothing
        }
    }

    /**
     * Serializes vmi to XML and sends it with the serial number, model code, firmware version and
     * changed fields; offline, only the network alert is shown.
     */
    private suspend fun executeSendParam(onSuccess: () -> Unit) {
        if (NetworkConnectionMonitor.isConnected) {
            showLoading.postValue(Event(true))

            val content = vmi.toXML()

            val responseWrapper = wrapApiCall {
                marteConnectionRepository.update(
                    xml = content,
                    serialNumberEng = vmi.info.sn,
                    engModelCod = vmi.info.fw.type.dev.toString(),
                    currentFwVersion = vmi.info.fw.version.content.split('.').map { it.toInt() }
                        .joinToString("."),
                    changedFields = marteSessionUtils.changedParams_2
                )
            }
            showLoading.postValue(Event(false))

            // Unauthorized responses get the same network alert as a missing connection.
            when (responseWrapper) {
                is ResultWrapper.Error -> {
                    showGenericErrorAlert()
                }
                ResultWrapper.NoInternetConnection -> showNetworkErrorAlert()
                ResultWrapper.UnauthorizedError -> showNetworkErrorAlert()
                is ResultWrapper.Success -> {
                    if (!responseWrapper.response.isOk()) {
                        // With no usable description, a generic alert whose retry reruns the whole
                        // upload check.
                        if (responseWrapper.response.errorDescription.isNullOrBlank()
                            && responseWrapper.response.errorDescription.isNullOrEmpty()
                        ) {
                            showGenericErrorAlert {
                                viewModelScope.launch { sendMarteParamsToServer(onSuccess) }
                            }
                        } else {
                            // A server-provided message is shown; confirming it resets the no-vend
                            // configuration parameter in the session.
                            alertDialog.postValue(
                                Event(
                                    Alert.SimpleWithMessage(
                                        type = Alert.ERROR,
                                        message = responseWrapper.response.errorDescription,
                                        primaryButtonRes = R.string.ok,
                                        primaryButtonClick = {
                                            marteSessionUtils.resetNoVendConfParam()
                                        },
                                    )
                                )
                            )
                        }
                    } else {

                        // The uploaded state becomes the new baseline: vmiOriginal is rebuilt from
                        // the session's current VMI XML.
                        marteSessionUtils.vmiOriginal = VMI(marteSessionUtils.vmi?.toXML())

                        // Remote sessions must also send a command to the device before onSuccess
                        // runs; other types finish here.
                        if (marteSessionUtils.connectionType == MarteConnectionType.REMOTE) {
                            sendFwUpdateCommand(onSuccess)
                        } else {
                            onSuccess()
                        }
                    }
                }
            }
        } else
            showNetworkErrorAlert()
    }

    /**
     * Sends command code "01" for the session's device; onSuccess runs only when the call succeeds
     * and the response reports OK.
     */
    private suspend fun sendFwUpdateCommand(onSuccess: () -> Unit) {
        showLoading.postValue(Event(true))
        val responseSendCommand = wrapApiCall {
            marteConnectionRepository.sendCommand(
                marteSessionUtils.marteMht ?: "",
                commandCode = "01"
            )
        }
        showLoading.postValue(Event(false))

        if (responseSendCommand is ResultWrapper.Success) {
            if (responseSendCommand.response.isOk()) {
                onSuccess()
            } else {
                // A non-OK response is handed to manageError; any other wrapper result shows the
                // generic alert.
                manageError(responseSendCommand.response)
            }
        } else {
            showGenericErrorAlert()
        }
    }
}
