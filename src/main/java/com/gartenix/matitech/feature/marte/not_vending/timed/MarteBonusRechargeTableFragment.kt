/*
 * Shows a four-tier bonus recharge table as editable threshold and percentage pairs, fills them
 * from the view model and saves them back. When the view is created, the button listeners are
 * attached and the view model's fill event is observed. That event writes each tier's formatted
 * threshold and percentage into its fields. Apply fills blank fields with zeros and parses each
 * pair into a BonusRecharge numbered 1 to 4. It then hands the list to the view model and shows a
 * success alert whose close button dismisses this dialog.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import RenmeTor.BonusRecharge
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.FragmentMarteBonusRechargeTableBinding
import com.gartenix.matitech.utils.extension.hideKeyboard
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbol
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class MarteBonusRechargeTableFragment : Hilt_MarteBonusRechargeTableFragment() {

    /**
     * Holds the binding only while the view exists. The binding getter below throws
     * NullPointerException if it is read before onCreateView or after onDestroyView.
     */
    private var _binding: FragmentMarteBonusRechargeTableBinding? = null
    private val binding get() = _binding!!

    private val viewModel: MarteBonusRechargeTableViewModel by viewModels()

    private val dialogShowed = mutableListOf<AlertDialog>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarteBonusRechargeTableBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the full width and keeps its height to its content. The
        // safe calls skip this when there is no dialog or window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() {
        binding.buttonCancel.setOnClickListener {
            requireActivity().hideKeyboard()

            dismiss()
        }

        binding.buttonApply.setOnClickListener {
            // Defaults must be written first, because an empty string makes both BigDecimal and
            // toInt throw.
            fillEmptyFields()

            // Thresholds are stored as whole numbers with the currency symbol and separators stripped
            val list = ArrayList<BonusRecharge>()
            // For example "1.234,50 €" becomes 123450, and the "0.00" default becomes 0. Text that
            // is still not a number after stripping makes BigDecimal or toInt throw
            // NumberFormatException.
            list.add(
                BonusRecharge(
                    1,
                    BigDecimal(binding.editTextThreshold1.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "")).toInt(),
                    binding.editTextPercentage1.text.toString().toInt()
                )
            )
            list.add(
                BonusRecharge(
                    2,
                    BigDecimal(binding.editTextThreshold2.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "")).toInt(),
                    binding.editTextPercentage2.text.toString().toInt()
                )
            )
            list.add(
                BonusRecharge(
                    3,
                    BigDecimal(binding.editTextThreshold3.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "")).toInt(),
                    binding.editTextPercentage3.text.toString().toInt()
                )
            )
            list.add(
                BonusRecharge(
                    4,
                    BigDecimal(binding.editTextThreshold4.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replaceFirst(",", "")).toInt(),
                    binding.editTextPercentage4.text.toString().toInt()
                )
            )

            // The fragment observes no result of this save. The alert below is shown straight
            // after the call.
            viewModel.saveBonusRechargeTable(list)

            requireActivity().hideKeyboard()

            // Closing the alert runs dismiss(), so this dialog closes only after the user
            // acknowledges the message.
            AlertDialogManager.showAlertDialog(
                requireActivity(),
                Alert.Simple(
                    Alert.SUCCESS,
                    R.string.marte_param_config_saved_success,
                    R.string.dialog_generic_close,
                    { dismiss() },
                    null
                ) { }
            )
        }
    }

    private fun observeViewModel() {
        // getContentIfNotHandledOrNull hands out each event's content only once. A redelivered
        // event that was already handled leaves the fields as they are.
        viewModel.fillBonusRechargeTable.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { timerConf ->
                binding.run {
                    // A null table leaves every field untouched. The list is read at indexes 0 to
                    // 3, so it must hold at least four entries, and vmi must be non-null or the !!
                    // throws.
                    timerConf.bonusRechargeTable?.let { list ->
                        if (list[0] != null) {
                            // The threshold is shown through marteNumericParamWithSymbol with the
                            // session's vmi. Apply later strips the currency symbol and separators
                            // from this text.
                            editTextThreshold1.setText(String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, list[0].threshold.toString()))
                            editTextPercentage1.setText(list[0].percentage.toString())
                        }
                        if (list[1] != null) {
                            editTextThreshold2.setText(String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, list[1].threshold.toString()))
                            editTextPercentage2.setText(list[1].percentage.toString())
                        }
                        if (list[2] != null) {
                            editTextThreshold3.setText(String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, list[2].threshold.toString()))
                            editTextPercentage3.setText(list[2].percentage.toString())
                        }
                        if (list[3] != null) {
                            editTextThreshold4.setText(String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, list[3].threshold.toString()))
                            editTextPercentage4.setText(list[3].percentage.toString())
                        }
                    }
                }
            }
        }
    }

    private fun fillEmptyFields() {
        binding.run {
            // isBlank also catches text made only of whitespace. The defaults are written into the
            // fields themselves, so the user sees the zeros that get saved. For example, "0.00"
            // becomes threshold 0.
            if (editTextThreshold1.text.toString().isBlank()) editTextThreshold1.setText("0.00")
            if (editTextPercentage1.text.toString().isBlank()) editTextPercentage1.setText("0")
            if (editTextThreshold2.text.toString().isBlank()) editTextThreshold2.setText("0.00")
            if (editTextPercentage2.text.toString().isBlank()) editTextPercentage2.setText("0")
            if (editTextThreshold3.text.toString().isBlank()) editTextThreshold3.setText("0.00")
            if (editTextPercentage3.text.toString().isBlank()) editTextPercentage3.setText("0")
            if (editTextThreshold4.text.toString().isBlank()) editTextThreshold4.setText("0.00")
            if (editTextPercentage4.text.toString().isBlank()) editTextPercentage4.setText("0")
        }
    }

    override fun onDestroyView() {
        // Each listed dialog is dismissed before the view goes. The list is then cleared so that
        // no dialog is dismissed twice.
        dialogShowed.forEach { it.dismiss() }
        dialogShowed.clear()
        super.onDestroyView()
        // The binding is cleared after super so that no views are held once the view is destroyed.
        _binding = null
    }

    companion object {
        const val TAG = "MarteBonusRechargeTableFragment"

        /**
         * Passes no arguments. The fields get their data only from the view model's fill event.
         */
        fun newInstance() = MarteBonusRechargeTableFragment()
    }
}
