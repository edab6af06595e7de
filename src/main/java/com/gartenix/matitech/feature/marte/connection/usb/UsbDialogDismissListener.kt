/*
 * Callbacks for a USB dialog closing and for reporting USB errors.
 */
package com.gartenix.matitech.feature.marte.connection.usb

interface UsbDialogDismissListener {
    fun onUsbDialogDismissed()
    fun throwUsbError(errorCode: Int, errorMessage: String? = null)
}
