/*
 * Connects to a module over USB or LAN and updates its firmware over USB, passing authentication
 * to the shared base view model. initUsb stores the device in the session utils, and both
 * startUpdate and authAndConnectUsb later read it from there. startUpdate claims the device and
 * flashes on the IO dispatcher, then reports the result back in the view model scope and records
 * it in SessionManager. The vmi property prefers the session's value over the locally held one for
 * both reads and writes.
 */
package com.gartenix.matitech.feature.marte.connection.usb

import Utilities.VMI
import android.app.Activity
import android.hardware.usb.UsbDevice
import androidx.lifecycle.viewModelScope
import com.fenvatec.egkfwlib.EgkFwLib
import com.fenvatec.egkfwlib.EgkFwLibPermNotifier
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Usb connection view model.
 */
class MarteUsbConnectionViewModel @Inject constructor(
    override val marteSessionUtils: MarteSessionUtils,
    override val marteConnectionRepository: MarteConnectionRepository,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {

    init {
        super.init()
    }

    // The session's VMI, when present, takes precedence over the local one
    override var vmi: VMI
        get() = marteSessionUtils.vmi ?: super.vmi
        set(value) { super.vmi = marteSessionUtils.vmi ?: value }

    /**
     * Initialize usb connection process
     * @param usbDevice USB device to connect
    */
    fun initUsb(
        usbDevice: UsbDevice
    ) {
        initConnection()
        // startUpdate claims this stored device, and authAndConnectUsb passes it on when the
        // connection type is USB.
        marteSessionUtils.usbDeviceToConnect = usbDevice
    }

    /**
     * Start fw update process
     * @param updateSuccess Callback when update success
     * @param updateError Callback when update error
    */
    fun startUpdate(updateSuccess: () -> Unit, updateError: (Int) -> Unit) {
        // This releases USB through a new VmiLib instance, not the injected vmiLib, before the
        // firmware library claims the device.
        VmiLib().releaseUsb()
        val egkFwLib = EgkFwLib()
        viewModelScope.launch {
            // The result is the Int that firmwareUpdate returns, and the branch below treats only
            // 0 as success.
            val result = withContext(Dispatchers.IO) {
                try {
                    egkFwLib.claimUsb(MatiTechApplication.appContext, marteSessionUtils.usbDeviceToConnect)
                    egkFwLib.firmwareUpdate(marteSessionUtils.fwBytes, object : EgkFwLibPermNotifier{
                        override fun messagePermille(permille: Int) {
                            // Dividing permille by 1000 gives a fraction, so 250 logs 0.25.
                            Timber.d("MARTE FW UPDATE PROGRESS: ${permille.toDouble() / 1000}")
                        }
                    })
                } catch (e: Exception) {
                    // On any exception the claim is released and the exception is rethrown, so
                    // neither callback runs.
                    egkFwLib.releaseUsb()
                    throw e
                }
            }
            // Both paths release the firmware library's USB claim, each before its callback runs.
            if(result == 0) {
                // Any nonzero result, such as -3, clears this flag and is handed to updateError
                // unchanged.
                SessionManager.isFromMarteFwUpdate = true
                egkFwLib.releaseUsb()
                updateSuccess()
            } else {
                SessionManager.isFromMarteFwUpdate = false
                egkFwLib.releaseUsb()
                updateError(result)
            }
        }
    }

    /**
     * This method authenticates with the two stored passwords through authAndConnect, passing the
     * device for USB or the IP for LAN. Both branches use the same callbacks, and any other
     * connection type invokes neither.
     */
    fun authAndConnectUsb(
        activity: Activity,
        usbSuccessCallback: () -> Unit,
        usbErrorCallBack: (result: Int, errorMessage: String?) -> Unit,
    ) {
        // A new connection from Home or the Dashboard: the previous module's configuration must
        // not take precedence over the one read now.
        marteSessionUtils.resetVMI()
        if(marteSessionUtils.connectionType == MarteConnectionType.USB) {
            authAndConnect(
                activity,
                marteSessionUtils.usbDeviceToConnect,
                Pair(SharedPrefsManager.getMartePwd1(), SharedPrefsManager.getMartePwd2()),
                null,
                usbSuccessCallback,
                usbErrorCallBack
            )
        } else if(marteSessionUtils.connectionType == MarteConnectionType.LAN) {
            // The LAN path passes a null device and supplies the IP instead.
            authAndConnect(
                activity,
                null,
                Pair(SharedPrefsManager.getMartePwd1(), SharedPrefsManager.getMartePwd2()),
                marteSessionUtils.marteIpToConnect,
                usbSuccessCallback,
                usbErrorCallBack
            )
        }
    }
}
