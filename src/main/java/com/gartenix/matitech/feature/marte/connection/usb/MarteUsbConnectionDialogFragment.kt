/*
 * Shows a dialog the user cannot cancel while the view model authorizes and opens a USB
 * connection. Each resume starts that process: success dismisses the dialog, and error codes and
 * messages go to the registered listener. The same listener is told about every dismissal, so it
 * must be set with setOnDialogDismissListener before showing for either callback to arrive.
 */
package com.gartenix.matitech.feature.marte.connection.usb

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.gartenix.matitech.databinding.FragmentAlertUsbConnectionDialogBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteUsbConnectionDialogFragment : Hilt_MarteUsbConnectionDialogFragment() {

    companion object {
        const val TAG = "MarteUsbConnectionDialogFragment"
        fun newInstance(): MarteUsbConnectionDialogFragment {
            return MarteUsbConnectionDialogFragment()
        }
    }

    private var _binding: FragmentAlertUsbConnectionDialogBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel : MarteUsbConnectionViewModel by viewModels()
    private var dismissListener: UsbDialogDismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Inflated here so its root becomes the AlertDialog's content view.
        _binding = FragmentAlertUsbConnectionDialogBinding.inflate(layoutInflater)

        val view = binding.root

        // Back presses and outside touches do not close it; only the success callback or an
        // explicit dismiss does.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()).setView(view).setCancelable(false)
        return builder.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the connection attempt starts again whenever the fragment
        // returns to the foreground.
        viewModel.authAndConnectUsb(requireActivity(), { dismiss() }) { errCode, errMsg ->
            dismissListener?.throwUsbError(errCode, errMsg)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires after a successful connection and after any other dismissal alike.
        dismissListener?.onUsbDialogDismissed()
    }

    private fun observeViewModel() {

    }

    fun setOnDialogDismissListener(listener: UsbDialogDismissListener) {
        dismissListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being retained.
        _binding = null
    }

}
