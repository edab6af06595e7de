package com.gartenix.matitech.feature.home

import android.app.Activity
import android.hardware.usb.UsbDevice

import com.gartenix.matitech.MatiTechApplication
import com.fenvonix.vmilib.VmiLib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Handles the MARTe reset flow using the [VmiLib] library.
 *
 * This function:
 * 1. Claims the USB device using the [vmiLib].
 * 2. Logs the result of the USB claim operation.
 * 3. Executes a reset on the provided [usbDevice] using the [activity], on the IO dispatcher.
 *
 * @param vmiLib The instance of [VmiLib] used for USB communication.
 * @param usbDevice The [UsbDevice] to which the reset command will be sent.
 * @param activity The current [Activity], passed on to [performReset].
 */
suspend fun HomeViewModel.marteResetFlow(
    vmiLib: VmiLib,
    usbDevice: UsbDevice,
    activity: Activity,
) {
    // The claim runs on the caller's dispatcher, and its result is only logged, so the reset
    // proceeds whatever value it returns.
    val result =
        vmiLib.claimUsb(
            MatiTechApplication.appContext,
            usbDevice,
        )
    Timber.d("Usb claim result from marteResetClicked(): $result")
    // Only performReset is moved to the IO dispatcher, off the calling thread.
    withContext(Dispatchers.IO) {
        performReset(usbDevice, activity)
    }
}
