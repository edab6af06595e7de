/*
 * Hands each attached USB device the app can already access, together with the credentials pair,
 * to the view model's onUsbDialogResult. Devices lacking access trigger a system permission
 * request answered by a broadcast on the package-scoped USB_PERMISSION action.
 */
package com.gartenix.matitech.feature.home

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.widget.Toast

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R

/**
 * Passes connected USB devices with the given credentials to the view model,
 * requesting USB permission for devices that lack it.
 */
internal class UsbPermissionRequester(
    private val fragment: HomeFragment,
    private val credentials: Pair<String, String>
) {
    fun request() {
        val manager = MatiTechApplication.appContext.getSystemService(Context.USB_SERVICE) as UsbManager
        val deviceList: HashMap<String, UsbDevice>? = manager.deviceList

        // A null or empty device list ends with only a communication error toast and no view model
        // call.
        if (deviceList.isNullOrEmpty()) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.marte_retcode_err_com),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            for (device in deviceList.values) {
                if (manager.hasPermission(device)) {
                    // This is called once per permitted device, so several attached devices mean
                    // several calls with the same credentials.
                    fragment.viewModel.onUsbDialogResult(device, credentials)
                } else {
                    // The credentials are not attached to this request, so this path alone never
                    // reaches the view model.
                    manager.requestPermission(
                        device,
                        PendingIntent.getBroadcast(
                            fragment.requireActivity(),
                            0,
                            Intent(fragment.requireActivity().packageName + ".action.USB_PERMISSION"),
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                }
            }
        }
    }
}
