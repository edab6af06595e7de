/*
 * Looks up the attached USB devices and passes each one the app can already access to the view
 * model's marteResetClicked, along with the activity. Devices without access get a permission
 * request instead. A missing or empty device list only shows a communication error toast.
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
 * Requests USB permission and reset for marte device.
 */
internal class UsbDeviceResetRequester(
    private val fragment: HomeFragment
) {
    fun request() {
        val manager = MatiTechApplication.appContext.getSystemService(Context.USB_SERVICE) as UsbManager
        val deviceList: HashMap<String, UsbDevice>? = manager.deviceList

        if (deviceList.isNullOrEmpty()) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.marte_retcode_err_com),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            for (device in deviceList.values) {
                // This runs once per device, so several permitted devices mean several reset
                // calls.
                if (manager.hasPermission(device)) {
                    fragment.viewModel.marteResetClicked(device, fragment.requireActivity())
                } else {
                    // No reset happens on this path. The system reports the user's answer as a
                    // broadcast on the package-scoped USB_PERMISSION action, and every device
                    // shares request code 0.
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
