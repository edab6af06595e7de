/*
 * A non-cancelable dialog that, each time it resumes, scans the attached USB devices and runs a
 * firmware update through the view model on each device it already has permission for, asking the
 * system for permission on the rest. A finished update dismisses the dialog. Errors and every
 * dismissal go to the listener from setOnDialogDismissListener, so that listener has to be set
 * before resume or they are dropped.
 */
package com.gartenix.matitech.feature.marte.connection.usb.fw_update

import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.fenvatec.egkfwlib.EgkFwLib
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.databinding.FragmentFwUpdateUsbDialogBinding
import com.gartenix.matitech.feature.marte.connection.usb.MarteUsbConnectionViewModel
import com.gartenix.matitech.feature.marte.connection.usb.UsbDialogDismissListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteFwUpdateUsbConnectionDialogFragment: Hilt_MarteFwUpdateUsbConnectionDialogFragment() {
    private val viewModel: MarteUsbConnectionViewModel by viewModels()

    private var _binding: FragmentFwUpdateUsbDialogBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateDialog, because _binding is null in that
     * span.
     */
    private val binding get() = _binding!!

    private var dismissListener: UsbDialogDismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        _binding = FragmentFwUpdateUsbDialogBinding.inflate(layoutInflater)

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    /**
     * Runs on every resume, not once, so devices are scanned again each time the fragment comes
     * back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val usbManager = MatiTechApplication.appContext.getSystemService(Context.USB_SERVICE) as UsbManager
        val deviceList = usbManager.deviceList
        if (deviceList != null && deviceList.isNotEmpty()) {
            // The loop does not stop at the first permitted device. With two permitted devices,
            // both get initUsb and startUpdate, and usbDeviceToConnect is left holding the second
            // one.
            for (usbDevice in deviceList.values) {
                if (usbManager.hasPermission(usbDevice)) {
                    viewModel.marteSessionUtils.usbDeviceToConnect = usbDevice
                    viewModel.initUsb(usbDevice!!)
                    // The first callback is the success path. Its dismiss() leads to onDismiss and
                    // then onUsbDialogDismissed. The second callback passes the error code to the
                    // listener.
                    viewModel.startUpdate({
                        this.dismiss()
                    }, { error ->
                        dismissListener?.throwUsbError(error)
                    })
                } else {
                    // Request permission
                    usbManager.requestPermission(
                        usbDevice,
                        PendingIntent.getBroadcast(
                            requireActivity(),
                            0,
                            Intent("${requireActivity().packageName}.action.USB_PERMISSION"),
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                }
            }
        } else {
            // No device is attached, so a communication error is reported without trying any
            // update.
            dismissListener?.throwUsbError(EgkFwLib.RETCODE_ERR_COMM)
        }
    }

    private fun observeViewModel() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, including the one after a successful update.
        dismissListener?.onUsbDialogDismissed()
    }

    fun setOnDialogDismissListener(listener: UsbDialogDismissListener) {
        dismissListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "MarteUsbConnectionDialogFragment"
        fun newInstance() =
            MarteFwUpdateUsbConnectionDialogFragment()
    }
}
