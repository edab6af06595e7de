package com.gartenix.matitech.feature.marte.additional_params

import RenmeTor.BonusSub
import android.view.View
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.utils.MarteNumberTextWatcher
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen for editing bonus settings. The radio buttons pick the bonus mode and which period blocks
 * are shown. The per-period checkboxes decide which inputs can be edited, and confirm shows a
 * message and then pops back.
 */
@AndroidEntryPoint
class MarteBonusFragment : Hilt_MarteBonusFragment() {

    /**
     * While this is null, the `?.type =` writes in the radio listeners are skipped, so a mode
     * picked before an instance exists is not recorded in it.
     */
    private var newBonus: BonusSub? = null

    /**
     * Checked-change listeners fire only on a change, not for the state present when they are
     * attached. Until a box is toggled, each field's enabled state is whatever the layout set.
     */
    private fun setupListeners() {
        // This local copy shadows the property, so every lambda below captures the binding that
        // exists now; if the property is later replaced, these listeners keep acting on this one.
        val binding = binding

        binding.toolbar.setNavigationOnClickListener {
            // Back navigation leaves without calling setUpNewBonus.
            findNavController().popBackStack()
        }

        binding.btnConfirm.setOnClickListener {

            // This runs before the dialog is built, so it has finished by the time the success
            // message shows. The dialog does not wait on any result from it.
            setUpNewBonus()
            // The first callback pops this screen; the trailing empty lambda leaves the screen
            // where it is.
            AlertDialogManager.showAlertDialog(
                requireActivity(), Alert.Simple(
                    0,
                    R.string.marte_param_config_saved_success,
                    R.string.dialog_generic_close,
                    {
                        // Leaving the screen waits for this dialog callback, not the button press,
                        // so the user sees the message first.
                        findNavController().popBackStack()
                    },
                    null,
                    {}
                )
            )
        }

        // A radio button's listener also fires when it becomes unchecked. That call is ignored, so
        // only the newly selected button rearranges the layout.
        binding.RadioBtnBonus.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // These type strings are the only record of the chosen mode written to newBonus,
                // so renaming one changes what gets stored.
                newBonus?.type = "Standard"
                // Every mode branch sets all nine visibilities explicitly, so the result does not
                // depend on which mode was shown before.
                binding.grantsBlockDaily.visibility = View.VISIBLE
                binding.multipleGrantsBlockDaily.visibility = View.GONE
                binding.edtRechargeGrantDaily.visibility = View.VISIBLE
                binding.grantsBlockWeekly.visibility = View.VISIBLE
                binding.multipleGrantsBlockWeekly.visibility = View.GONE
                binding.edtRechargeGrantWeekly.visibility = View.VISIBLE
                binding.grantsBlockMonthly.visibility = View.VISIBLE
                binding.multipleGrantsBlockMonthly.visibility = View.GONE
                binding.edtRechargeGrantMonthly.visibility = View.VISIBLE
                // Only Standard passes true; the three subsidy modes pass false.
                enableOrDisableBonus(true)
            }
        }
        binding.RadioBtnDailySubsidy.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Daily subsidies show only the daily block, with the multiple-grant inputs in
                // place of the single recharge-grant field.
                newBonus?.type = "DailySubsidies"
                binding.grantsBlockDaily.visibility = View.VISIBLE
                binding.multipleGrantsBlockDaily.visibility = View.VISIBLE
                binding.edtRechargeGrantDaily.visibility = View.GONE
                binding.grantsBlockWeekly.visibility = View.GONE
                binding.multipleGrantsBlockWeekly.visibility = View.GONE
                binding.edtRechargeGrantWeekly.visibility = View.GONE
                binding.grantsBlockMonthly.visibility = View.GONE
                binding.multipleGrantsBlockMonthly.visibility = View.GONE
                binding.edtRechargeGrantMonthly.visibility = View.GONE
                enableOrDisableBonus(false)
            }
        }
        binding.RadioBtnWeeklySubsidy.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Same layout as the daily subsidy branch, applied to the weekly block only.
                newBonus?.type = "WeeklySubsidies"
                binding.grantsBlockDaily.visibility = View.GONE
                binding.multipleGrantsBlockDaily.visibility = View.GONE
                binding.edtRechargeGrantDaily.visibility = View.GONE
                binding.grantsBlockWeekly.visibility = View.VISIBLE
                binding.multipleGrantsBlockWeekly.visibility = View.VISIBLE
                binding.edtRechargeGrantWeekly.visibility = View.GONE
                binding.grantsBlockMonthly.visibility = View.GONE
                binding.multipleGrantsBlockMonthly.visibility = View.GONE
                binding.edtRechargeGrantMonthly.visibility = View.GONE
                enableOrDisableBonus(false)
            }
        }
        binding.RadioBtnMonthlySubsidy.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Same layout as the daily subsidy branch, applied to the monthly block only.
                newBonus?.type = "MonthlySubsidies"
                binding.grantsBlockDaily.visibility = View.GONE
                binding.multipleGrantsBlockDaily.visibility = View.GONE
                binding.edtRechargeGrantDaily.visibility = View.GONE
                binding.grantsBlockWeekly.visibility = View.GONE
                binding.multipleGrantsBlockWeekly.visibility = View.GONE
                binding.edtRechargeGrantWeekly.visibility = View.GONE
                binding.grantsBlockMonthly.visibility = View.VISIBLE
                binding.multipleGrantsBlockMonthly.visibility = View.VISIBLE
                binding.edtRechargeGrantMonthly.visibility = View.GONE
                enableOrDisableBonus(false)
            }
        }

        // Each field gets its own watcher instance because the watcher is built around the
        // EditText it serves. The vmi argument is read once, here. A watcher keeps the value it
        // got at setup even if marteSessionUtils later holds another.
        binding.edtDailyCreditThreshold.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtDailyCreditThreshold,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeDaily.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeDaily,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtWeeklyCreditThreshold.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtWeeklyCreditThreshold,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeWeekly.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeWeekly,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtMonthlyCreditThreshold.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtMonthlyCreditThreshold,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMonthly.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMonthly,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantDaily1.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantDaily1,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantDaily2.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantDaily2,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantDaily3.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantDaily3,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantDaily4.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantDaily4,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantDaily5.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantDaily5,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantDaily6.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantDaily6,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantDaily7.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantDaily7,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantDaily8.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantDaily8,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantDaily9.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantDaily9,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeGrantDaily.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeGrantDaily,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtValueGrantDaily.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtValueGrantDaily,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtMaxGrantDaily.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtMaxGrantDaily,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantWeekly1.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantWeekly1,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantWeekly2.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantWeekly2,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantWeekly3.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantWeekly3,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantWeekly4.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantWeekly4,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantWeekly5.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantWeekly5,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantWeekly6.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantWeekly6,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantWeekly7.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantWeekly7,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantWeekly8.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantWeekly8,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantWeekly9.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantWeekly9,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeGrantWeekly.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeGrantWeekly,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtValueGrantWeekly.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtValueGrantWeekly,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtMaxGrantWeekly.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtMaxGrantWeekly,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        // Weekly and monthly have this daily-max input; daily has none, so there is no daily
        // counterpart here.
        binding.edtDailyMaxGrantWeekly.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtDailyMaxGrantWeekly,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantMonthly1.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantMonthly1,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantMonthly2.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantMonthly2,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantMonthly3.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantMonthly3,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantMonthly4.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantMonthly4,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantMonthly5.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantMonthly5,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantMonthly6.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantMonthly6,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantMonthly7.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantMonthly7,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantMonthly8.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantMonthly8,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeMultipleGrantMonthly9.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeMultipleGrantMonthly9,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtRechargeGrantMonthly.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtRechargeGrantMonthly,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtValueGrantMonthly.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtValueGrantMonthly,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtMaxGrantMonthly.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtMaxGrantMonthly,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        binding.edtDailyMaxGrantMonthly.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtDailyMaxGrantMonthly,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )

        binding.checkboxDailyCreditThreshold.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.edtDailyCreditThreshold.isEnabled = isChecked
            // All three focus flags are set together. On Android, turning isFocusable off also
            // clears focusable-in-touch-mode, so re-enabling must restore isFocusableInTouchMode
            // too, or the field can't be tapped into.
            binding.edtDailyCreditThreshold.isFocusable = isChecked
            binding.edtDailyCreditThreshold.isFocusableInTouchMode = isChecked

            binding.edtDailyCreditThresholdPercent.isEnabled = isChecked
            binding.edtDailyCreditThresholdPercent.isFocusable = isChecked
            binding.edtDailyCreditThresholdPercent.isFocusableInTouchMode = isChecked

            // This reads both checkboxes instead of using isChecked, because the points listener
            // runs the same test and each must see the other's current state. Keep this condition
            // identical to the one in the points listener. Disabling the selling box only greys
            // it; its checked state is kept.
            if (binding.checkboxDailyCreditThreshold.isChecked || binding.checkboxDailyPointsThreshold.isChecked) {
                binding.checkboxDailySelling.isEnabled = true
                binding.checkboxDailySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxDailySelling.isEnabled = false
                binding.checkboxDailySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            // The recharge field stays enabled while at least one of the four daily boxes is
            // ticked. For example, unticking credit threshold while deposit is still ticked leaves
            // it enabled. The same four-way test is repeated in each daily listener and must stay
            // in step.
            if (binding.checkboxDailyCreditThreshold.isChecked || binding.checkboxDailyPointsThreshold.isChecked || binding.checkboxDailyDeposit.isChecked || binding.checkboxRecoveryThreshold.isChecked) {
                binding.edtRechargeDaily.isEnabled = true
                binding.edtRechargeDaily.isFocusable = true
                binding.edtRechargeDaily.isFocusableInTouchMode = true
            } else {
                binding.edtRechargeDaily.isEnabled = false
                binding.edtRechargeDaily.isFocusable = false
                binding.edtRechargeDaily.isFocusableInTouchMode = false
            }
        }

        // Only the points field follows this box. The selling and recharge rules are re-evaluated
        // because they depend on this box together with others.
        binding.checkboxDailyPointsThreshold.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.edtDailyPointsThreshold.isEnabled = isChecked
            binding.edtDailyPointsThreshold.isFocusable = isChecked
            binding.edtDailyPointsThreshold.isFocusableInTouchMode = isChecked

            if (binding.checkboxDailyCreditThreshold.isChecked || binding.checkboxDailyPointsThreshold.isChecked) {
                binding.checkboxDailySelling.isEnabled = true
                binding.checkboxDailySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxDailySelling.isEnabled = false
                binding.checkboxDailySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            if (binding.checkboxDailyCreditThreshold.isChecked || binding.checkboxDailyPointsThreshold.isChecked || binding.checkboxDailyDeposit.isChecked || binding.checkboxRecoveryThreshold.isChecked) {
                binding.edtRechargeDaily.isEnabled = true
                binding.edtRechargeDaily.isFocusable = true
                binding.edtRechargeDaily.isFocusableInTouchMode = true
            } else {
                binding.edtRechargeDaily.isEnabled = false
                binding.edtRechargeDaily.isFocusable = false
                binding.edtRechargeDaily.isFocusableInTouchMode = false
            }
        }

        // The total box is greyed and disabled along with deposit, but it keeps its checked state.
        binding.checkboxDailyDeposit.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.checkboxTotalDaily.isEnabled = isChecked
            if (isChecked) {
                binding.checkboxTotalDaily.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxTotalDaily.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            if (binding.checkboxDailyCreditThreshold.isChecked || binding.checkboxDailyPointsThreshold.isChecked || binding.checkboxDailyDeposit.isChecked || binding.checkboxRecoveryThreshold.isChecked) {
                binding.edtRechargeDaily.isEnabled = true
                binding.edtRechargeDaily.isFocusable = true
                binding.edtRechargeDaily.isFocusableInTouchMode = true
            } else {
                binding.edtRechargeDaily.isEnabled = false
                binding.edtRechargeDaily.isFocusable = false
                binding.edtRechargeDaily.isFocusableInTouchMode = false
            }
        }


        // Weekly counterpart of the daily credit listener. The recharge rule uses
        // checkboxRecoveryThresholdWeekly as its fourth box.
        binding.checkboxWeeklyCreditThreshold.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.edtWeeklyCreditThreshold.isEnabled = isChecked
            binding.edtWeeklyCreditThreshold.isFocusable = isChecked
            binding.edtWeeklyCreditThreshold.isFocusableInTouchMode = isChecked

            binding.edtWeeklyCreditThresholdPercent.isEnabled = isChecked
            binding.edtWeeklyCreditThresholdPercent.isFocusable = isChecked
            binding.edtWeeklyCreditThresholdPercent.isFocusableInTouchMode = isChecked

            // Keep this in step with the weekly points listener; both decide the weekly selling
            // box from the same two checkboxes.
            if (binding.checkboxWeeklyCreditThreshold.isChecked || binding.checkboxWeeklyPointsThreshold.isChecked) {
                binding.checkboxWeeklySelling.isEnabled = true
                binding.checkboxWeeklySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxWeeklySelling.isEnabled = false
                binding.checkboxWeeklySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            if (binding.checkboxWeeklyCreditThreshold.isChecked || binding.checkboxWeeklyPointsThreshold.isChecked || binding.checkboxWeeklyDeposit.isChecked || binding.checkboxRecoveryThresholdWeekly.isChecked) {
                binding.edtRechargeWeekly.isEnabled = true
                binding.edtRechargeWeekly.isFocusable = true
                binding.edtRechargeWeekly.isFocusableInTouchMode = true
            } else {
                binding.edtRechargeWeekly.isEnabled = false
                binding.edtRechargeWeekly.isFocusable = false
                binding.edtRechargeWeekly.isFocusableInTouchMode = false
            }
        }

        binding.checkboxWeeklyPointsThreshold.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.edtWeeklyPointsThreshold.isEnabled = isChecked
            binding.edtWeeklyPointsThreshold.isFocusable = isChecked
            binding.edtWeeklyPointsThreshold.isFocusableInTouchMode = isChecked
            if (binding.checkboxWeeklyCreditThreshold.isChecked || binding.checkboxWeeklyPointsThreshold.isChecked) {
                binding.checkboxWeeklySelling.isEnabled = true
                binding.checkboxWeeklySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxWeeklySelling.isEnabled = false
                binding.checkboxWeeklySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            if (binding.checkboxWeeklyCreditThreshold.isChecked || binding.checkboxWeeklyPointsThreshold.isChecked || binding.checkboxWeeklyDeposit.isChecked || binding.checkboxRecoveryThresholdWeekly.isChecked) {
                binding.edtRechargeWeekly.isEnabled = true
                binding.edtRechargeWeekly.isFocusable = true
                binding.edtRechargeWeekly.isFocusableInTouchMode = true
            } else {
                binding.edtRechargeWeekly.isEnabled = false
                binding.edtRechargeWeekly.isFocusable = false
                binding.edtRechargeWeekly.isFocusableInTouchMode = false
            }
        }

        // Disabling the weekly total box leaves its checked state unchanged.
        binding.checkboxWeeklyDeposit.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.checkboxTotalWeekly.isEnabled = isChecked
            if (isChecked) {
                binding.checkboxTotalWeekly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxTotalWeekly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            if (binding.checkboxWeeklyCreditThreshold.isChecked || binding.checkboxWeeklyPointsThreshold.isChecked || binding.checkboxWeeklyDeposit.isChecked || binding.checkboxRecoveryThresholdWeekly.isChecked) {
                binding.edtRechargeWeekly.isEnabled = true
                binding.edtRechargeWeekly.isFocusable = true
                binding.edtRechargeWeekly.isFocusableInTouchMode = true
            } else {
                binding.edtRechargeWeekly.isEnabled = false
                binding.edtRechargeWeekly.isFocusable = false
                binding.edtRechargeWeekly.isFocusableInTouchMode = false
            }
        }


        // Monthly counterpart of the daily credit listener, with checkboxRecoveryThresholdMonthly
        // as the fourth recharge condition.
        binding.checkboxMonthlyCreditThreshold.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.edtMonthlyCreditThreshold.isEnabled = isChecked
            binding.edtMonthlyCreditThreshold.isFocusable = isChecked
            binding.edtMonthlyCreditThreshold.isFocusableInTouchMode = isChecked

            binding.edtMonthlyCreditThresholdPercent.isEnabled = isChecked
            binding.edtMonthlyCreditThresholdPercent.isFocusable = isChecked
            binding.edtMonthlyCreditThresholdPercent.isFocusableInTouchMode = isChecked

            if (binding.checkboxMonthlyCreditThreshold.isChecked || binding.checkboxMonthlyPointsThreshold.isChecked) {
                binding.checkboxMonthlySelling.isEnabled = true
                binding.checkboxMonthlySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxMonthlySelling.isEnabled = false
                binding.checkboxMonthlySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            if (binding.checkboxMonthlyCreditThreshold.isChecked || binding.checkboxMonthlyPointsThreshold.isChecked || binding.checkboxMonthlyDeposit.isChecked || binding.checkboxRecoveryThresholdMonthly.isChecked) {
                binding.edtRechargeMonthly.isEnabled = true
                binding.edtRechargeMonthly.isFocusable = true
                binding.edtRechargeMonthly.isFocusableInTouchMode = true
            } else {
                binding.edtRechargeMonthly.isEnabled = false
                binding.edtRechargeMonthly.isFocusable = false
                binding.edtRechargeMonthly.isFocusableInTouchMode = false
            }
        }

        binding.checkboxMonthlyPointsThreshold.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.edtMonthlyPointsThreshold.isEnabled = isChecked
            binding.edtMonthlyPointsThreshold.isFocusable = isChecked
            binding.edtMonthlyPointsThreshold.isFocusableInTouchMode = isChecked
            if (binding.checkboxMonthlyCreditThreshold.isChecked || binding.checkboxMonthlyPointsThreshold.isChecked) {
                binding.checkboxMonthlySelling.isEnabled = true
                binding.checkboxMonthlySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxMonthlySelling.isEnabled = false
                binding.checkboxMonthlySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            // This must match the same four-way test in the other monthly listeners, or the
            // recharge field's state will depend on which box changed last.
            if (binding.checkboxMonthlyCreditThreshold.isChecked || binding.checkboxMonthlyPointsThreshold.isChecked || binding.checkboxMonthlyDeposit.isChecked || binding.checkboxRecoveryThresholdMonthly.isChecked){
                binding.edtRechargeMonthly.isEnabled = true
                binding.edtRechargeMonthly.isFocusable = true
                binding.edtRechargeMonthly.isFocusableInTouchMode = true
            } else{
                binding.edtRechargeMonthly.isEnabled = false
                binding.edtRechargeMonthly.isFocusable = false
                binding.edtRechargeMonthly.isFocusableInTouchMode = false
            }
        }

        // Disabling the monthly total box leaves its checked state unchanged.
        binding.checkboxMonthlyDeposit.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.checkboxTotalMonthly.isEnabled = isChecked
            if (isChecked) {
                binding.checkboxTotalMonthly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxTotalMonthly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            if (binding.checkboxMonthlyCreditThreshold.isChecked || binding.checkboxMonthlyPointsThreshold.isChecked || binding.checkboxMonthlyDeposit.isChecked || binding.checkboxRecoveryThresholdMonthly.isChecked) {
                binding.edtRechargeMonthly.isEnabled = true
                binding.edtRechargeMonthly.isFocusable = true
                binding.edtRechargeMonthly.isFocusableInTouchMode = true
            } else {
                binding.edtRechargeMonthly.isEnabled = false
                binding.edtRechargeMonthly.isFocusable = false
                binding.edtRechargeMonthly.isFocusableInTouchMode = false
            }
        }

        // Both the single and the multiple grant fields of this period are toggled, whichever of
        // them the selected mode shows. A later mode switch therefore finds the hidden fields
        // already matching this box.
        binding.checkboxGrantsDaily.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.edtRechargeGrantDaily.isEnabled = isChecked
            binding.edtRechargeGrantDaily.isFocusable = isChecked
            binding.edtRechargeGrantDaily.isFocusableInTouchMode = isChecked
            binding.edtValueGrantDaily.isEnabled = isChecked
            binding.edtValueGrantDaily.isFocusable = isChecked
            binding.edtValueGrantDaily.isFocusableInTouchMode = isChecked
            binding.edtMaxGrantDaily.isEnabled = isChecked
            binding.edtMaxGrantDaily.isFocusable = isChecked
            binding.edtMaxGrantDaily.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantDaily1.isEnabled = isChecked
            binding.edtRechargeMultipleGrantDaily1.isFocusable = isChecked
            binding.edtRechargeMultipleGrantDaily1.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantDaily2.isEnabled = isChecked
            binding.edtRechargeMultipleGrantDaily2.isFocusable = isChecked
            binding.edtRechargeMultipleGrantDaily2.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantDaily3.isEnabled = isChecked
            binding.edtRechargeMultipleGrantDaily3.isFocusable = isChecked
            binding.edtRechargeMultipleGrantDaily3.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantDaily4.isEnabled = isChecked
            binding.edtRechargeMultipleGrantDaily4.isFocusable = isChecked
            binding.edtRechargeMultipleGrantDaily4.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantDaily5.isEnabled = isChecked
            binding.edtRechargeMultipleGrantDaily5.isFocusable = isChecked
            binding.edtRechargeMultipleGrantDaily5.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantDaily6.isEnabled = isChecked
            binding.edtRechargeMultipleGrantDaily6.isFocusable = isChecked
            binding.edtRechargeMultipleGrantDaily6.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantDaily7.isEnabled = isChecked
            binding.edtRechargeMultipleGrantDaily7.isFocusable = isChecked
            binding.edtRechargeMultipleGrantDaily7.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantDaily8.isEnabled = isChecked
            binding.edtRechargeMultipleGrantDaily8.isFocusable = isChecked
            binding.edtRechargeMultipleGrantDaily8.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantDaily9.isEnabled = isChecked
            binding.edtRechargeMultipleGrantDaily9.isFocusable = isChecked
            binding.edtRechargeMultipleGrantDaily9.isFocusableInTouchMode = isChecked
            // The timestamp and cumulative options of this period follow the grants box. Disabling
            // them only greys them; their checked state is kept.
            if (isChecked) {
                binding.checkboxTotalOnlyTimestampDaily.isEnabled = true
                binding.checkboxTotalOnlyTimestampDaily.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
                binding.checkboxCumulativeDaily.isEnabled = true
                binding.checkboxCumulativeDaily.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxTotalOnlyTimestampDaily.isEnabled = false
                binding.checkboxTotalOnlyTimestampDaily.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
                binding.checkboxCumulativeDaily.isEnabled = false
                binding.checkboxCumulativeDaily.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            // The grant start time is shared by all three periods. It is enabled while any grants
            // box is ticked, so unticking daily with weekly still ticked leaves it enabled. The
            // same test appears in the weekly and monthly listeners.
            if (binding.checkboxGrantsDaily.isChecked || binding.checkboxGrantsWeekly.isChecked || binding.checkboxGrantsMonthly.isChecked) {
                binding.edtGrantStartTime.isEnabled = true
                binding.edtGrantStartTime.isFocusable = true
                binding.edtGrantStartTime.isFocusableInTouchMode = true
            } else {
                binding.edtGrantStartTime.isEnabled = false
                binding.edtGrantStartTime.isFocusable = false
                binding.edtGrantStartTime.isFocusableInTouchMode = false
            }
        }
        // Unlike daily, the weekly grants also gate a daily-max field.
        binding.checkboxGrantsWeekly.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.edtRechargeGrantWeekly.isEnabled = isChecked
            binding.edtRechargeGrantWeekly.isFocusable = isChecked
            binding.edtRechargeGrantWeekly.isFocusableInTouchMode = isChecked
            binding.edtValueGrantWeekly.isEnabled = isChecked
            binding.edtValueGrantWeekly.isFocusable = isChecked
            binding.edtValueGrantWeekly.isFocusableInTouchMode = isChecked
            binding.edtMaxGrantWeekly.isEnabled = isChecked
            binding.edtMaxGrantWeekly.isFocusable = isChecked
            binding.edtMaxGrantWeekly.isFocusableInTouchMode = isChecked
            binding.edtDailyMaxGrantWeekly.isEnabled = isChecked
            binding.edtDailyMaxGrantWeekly.isFocusable = isChecked
            binding.edtDailyMaxGrantWeekly.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantWeekly1.isEnabled = isChecked
            binding.edtRechargeMultipleGrantWeekly1.isFocusable = isChecked
            binding.edtRechargeMultipleGrantWeekly1.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantWeekly2.isEnabled = isChecked
            binding.edtRechargeMultipleGrantWeekly2.isFocusable = isChecked
            binding.edtRechargeMultipleGrantWeekly2.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantWeekly3.isEnabled = isChecked
            binding.edtRechargeMultipleGrantWeekly3.isFocusable = isChecked
            binding.edtRechargeMultipleGrantWeekly3.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantWeekly4.isEnabled = isChecked
            binding.edtRechargeMultipleGrantWeekly4.isFocusable = isChecked
            binding.edtRechargeMultipleGrantWeekly4.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantWeekly5.isEnabled = isChecked
            binding.edtRechargeMultipleGrantWeekly5.isFocusable = isChecked
            binding.edtRechargeMultipleGrantWeekly5.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantWeekly6.isEnabled = isChecked
            binding.edtRechargeMultipleGrantWeekly6.isFocusable = isChecked
            binding.edtRechargeMultipleGrantWeekly6.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantWeekly7.isEnabled = isChecked
            binding.edtRechargeMultipleGrantWeekly7.isFocusable = isChecked
            binding.edtRechargeMultipleGrantWeekly7.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantWeekly8.isEnabled = isChecked
            binding.edtRechargeMultipleGrantWeekly8.isFocusable = isChecked
            binding.edtRechargeMultipleGrantWeekly8.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantWeekly9.isEnabled = isChecked
            binding.edtRechargeMultipleGrantWeekly9.isFocusable = isChecked
            binding.edtRechargeMultipleGrantWeekly9.isFocusableInTouchMode = isChecked
            if (isChecked) {
                binding.checkboxTotalOnlyTimestampWeekly.isEnabled = true
                binding.checkboxTotalOnlyTimestampWeekly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
                binding.checkboxCumulativeWeekly.isEnabled = true
                binding.checkboxCumulativeWeekly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxTotalOnlyTimestampWeekly.isEnabled = false
                binding.checkboxTotalOnlyTimestampWeekly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
                binding.checkboxCumulativeWeekly.isEnabled = false
                binding.checkboxCumulativeWeekly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            if (binding.checkboxGrantsDaily.isChecked || binding.checkboxGrantsWeekly.isChecked || binding.checkboxGrantsMonthly.isChecked) {
                binding.edtGrantStartTime.isEnabled = true
                binding.edtGrantStartTime.isFocusable = true
                binding.edtGrantStartTime.isFocusableInTouchMode = true
            } else {
                binding.edtGrantStartTime.isEnabled = false
                binding.edtGrantStartTime.isFocusable = false
                binding.edtGrantStartTime.isFocusableInTouchMode = false
            }
        }
        // Unlike daily, the monthly grants also gate a daily-max field.
        binding.checkboxGrantsMonthly.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.edtRechargeGrantMonthly.isEnabled = isChecked
            binding.edtRechargeGrantMonthly.isFocusable = isChecked
            binding.edtRechargeGrantMonthly.isFocusableInTouchMode = isChecked
            binding.edtValueGrantMonthly.isEnabled = isChecked
            binding.edtValueGrantMonthly.isFocusable = isChecked
            binding.edtValueGrantMonthly.isFocusableInTouchMode = isChecked
            binding.edtMaxGrantMonthly.isEnabled = isChecked
            binding.edtMaxGrantMonthly.isFocusable = isChecked
            binding.edtMaxGrantMonthly.isFocusableInTouchMode = isChecked
            binding.edtDailyMaxGrantMonthly.isEnabled = isChecked
            binding.edtDailyMaxGrantMonthly.isFocusable = isChecked
            binding.edtDailyMaxGrantMonthly.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantMonthly1.isEnabled = isChecked
            binding.edtRechargeMultipleGrantMonthly1.isFocusable = isChecked
            binding.edtRechargeMultipleGrantMonthly1.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantMonthly2.isEnabled = isChecked
            binding.edtRechargeMultipleGrantMonthly2.isFocusable = isChecked
            binding.edtRechargeMultipleGrantMonthly2.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantMonthly3.isEnabled = isChecked
            binding.edtRechargeMultipleGrantMonthly3.isFocusable = isChecked
            binding.edtRechargeMultipleGrantMonthly3.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantMonthly4.isEnabled = isChecked
            binding.edtRechargeMultipleGrantMonthly4.isFocusable = isChecked
            binding.edtRechargeMultipleGrantMonthly4.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantMonthly5.isEnabled = isChecked
            binding.edtRechargeMultipleGrantMonthly5.isFocusable = isChecked
            binding.edtRechargeMultipleGrantMonthly5.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantMonthly6.isEnabled = isChecked
            binding.edtRechargeMultipleGrantMonthly6.isFocusable = isChecked
            binding.edtRechargeMultipleGrantMonthly6.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantMonthly7.isEnabled = isChecked
            binding.edtRechargeMultipleGrantMonthly7.isFocusable = isChecked
            binding.edtRechargeMultipleGrantMonthly7.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantMonthly8.isEnabled = isChecked
            binding.edtRechargeMultipleGrantMonthly8.isFocusable = isChecked
            binding.edtRechargeMultipleGrantMonthly8.isFocusableInTouchMode = isChecked
            binding.edtRechargeMultipleGrantMonthly9.isEnabled = isChecked
            binding.edtRechargeMultipleGrantMonthly9.isFocusable = isChecked
            binding.edtRechargeMultipleGrantMonthly9.isFocusableInTouchMode = isChecked
            if (isChecked) {
                binding.checkboxTotalOnlyTimestampMonthly.isEnabled = true
                binding.checkboxTotalOnlyTimestampMonthly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
                binding.checkboxCumulativeMonthly.isEnabled = true
                binding.checkboxCumulativeMonthly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxTotalOnlyTimestampMonthly.isEnabled = false
                binding.checkboxTotalOnlyTimestampMonthly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
                binding.checkboxCumulativeMonthly.isEnabled = false
                binding.checkboxCumulativeMonthly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            if (binding.checkboxGrantsDaily.isChecked || binding.checkboxGrantsWeekly.isChecked || binding.checkboxGrantsMonthly.isChecked) {
                binding.edtGrantStartTime.isEnabled = true
                binding.edtGrantStartTime.isFocusable = true
                binding.edtGrantStartTime.isFocusableInTouchMode = true
            } else {
                binding.edtGrantStartTime.isEnabled = false
                binding.edtGrantStartTime.isFocusable = false
                binding.edtGrantStartTime.isFocusableInTouchMode = false
            }
        }
        // The percent fields get no MarteNumberTextWatcher. Their watcher receives the whole
        // binding and this fragment instead of a single field.
        binding.edtDailyCreditThresholdPercent.addTextChangedListener(
            DailyCreditPercentTextWatcher(
                binding, this
            )
        )
        binding.edtWeeklyCreditThresholdPercent.addTextChangedListener(
            WeeklyCreditPercentTextWatcher(
                binding, this
            )
        )
        binding.edtMonthlyCreditThresholdPercent.addTextChangedListener(
            MonthlyCreditPercentTextWatcher(
                binding, this
            )
        )
    }

}
