/*
 * Reacts to the USB connection dialog closing. After a clean close it either starts the pending
 * configuration download or upload through the view model, or navigates to the marte overview.
 * Errors reported through throwUsbError set a shared flag, dismiss the dialog and show an error
 * alert. That flag suppresses all follow-up work in onUsbDialogDismissed.
 */
package com.gartenix.matitech.feature.home

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.feature.marte.connection.usb.MarteUsbConnectionDialogFragment
import com.gartenix.matitech.feature.marte.connection.usb.UsbDialogDismissListener
import com.gartenix.matitech.feature.marte.util.MessageNotif
import com.gartenix.matitech.feature.marte.util.NoVendingConfigurationRequest

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Handler for USB connection dialog dismissal.
 * Used as the UsbDialogDismissListener in HomeFragment.observeViewModel.
 */
internal class UsbDialogDismissHandler(
    private val errorThrown: Ref.BooleanRef,
    private val viewModel: HomeViewModel,
    private val fragment: HomeFragment,
    private val dialogFragment: MarteUsbConnectionDialogFragment
) : UsbDialogDismissListener {

    override fun onUsbDialogDismissed() {
        // The flag is a Ref passed in by the caller, so it persists between callbacks and stays
        // true after any error.
        if (!errorThrown.element) {
            // Only an explicit true starts a configuration transfer; false or null navigates to
            // the overview instead.
            if (viewModel.marteSessionUtils.isFromConfUpdate == true) {
                when (viewModel.marteSessionUtils.noVendingConfRequest) {
                    NoVendingConfigurationRequest.DOWNLOAD -> {
                        fragment.lifecycleScope.launch {
                            fragment.viewModel.downloadConfToMarte(fragment.requireActivity())
                        }
                    }
                    NoVendingConfigurationRequest.UPLOAD -> {
                        fragment.lifecycleScope.launch {
                            fragment.viewModel.uploadConfToServer()
                        }
                    }
                    // If a configuration update has no pending request, the close does nothing and
                    // does not navigate.
                    null -> {}
                }
            } else {
                fragment.findNavController().navigate(R.id.marteOverview)
            }
        }
    }

    override fun throwUsbError(errorCode: Int, errorMessage: String?) {
        // The flag is set before dismiss, so a dismissal callback triggered by this call already
        // sees the error.
        errorThrown.element = true
        dialogFragment.dismiss()
        // Code 100 shows the caller's message as given, and a null message prints as "null". Any
        // other code, for example 5, shows "5 - " followed by MessageNotif's text for it, using
        // marte version 0 when the version is unknown.
        if (errorCode != 100) {
            AlertDialogManager.showAlertDialog(
                fragment.requireActivity(),
                Alert.SimpleWithMessage(
                    type = Alert.ERROR,
                    message = "$errorCode - ${MessageNotif.getSError(
                        fragment.requireActivity(),
                        errorCode,
                        viewModel.marteSessionUtils.marteVersion ?: 0
                    )}",
                    primaryButtonRes = R.string.dialog_generic_close,
                    primaryButtonClick = { }
                )
            )
        } else {
            AlertDialogManager.showAlertDialog(
                fragment.requireActivity(),
                Alert.SimpleWithMessage(
                    type = Alert.ERROR,
                    message = errorMessage.toString(),
                    primaryButtonRes = R.string.dialog_generic_close,
                    primaryButtonClick = { }
                )
            )
        }
    }
}
