package com.gartenix.matitech.feature.marte.additional_params

import com.gartenix.matitech.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteBonusFragment : Hilt_MarteBonusFragment(){

    /**
     * Enables or disables the bonus check boxes and their related fields, and tints the check boxes
     * with the primary color or its faded variant.
     */
    private fun enableOrDisableBonus(enabled: Boolean){
        // The daily, weekly and monthly blocks follow the same rules in both branches. A change to
        // one period needs the same change in the other two, or the three sections will behave
        // differently.
        binding.apply {
            // Enabling is conditional and one-way. A dependent field is switched on only when the
            // checkbox that governs it is ticked, and nothing is switched off here. The fields of
            // an unticked box keep whatever state the previous call left them in, so after a
            // disable call they stay disabled and faded.
            if (enabled) {
                checkboxDailyCreditThreshold.isEnabled = true
                // When the fragment is detached, activity is null and the tint is set to null.
                // That removes the tint instead of throwing.
                checkboxDailyCreditThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
                if (checkboxDailyCreditThreshold.isChecked) {
                    edtDailyCreditThreshold.isEnabled = true
                    edtDailyCreditThreshold.isFocusable = true
                    // Focusability changes together with isEnabled so the field can take focus and
                    // bring up the keyboard again. The false branch clears all three properties,
                    // so this path must set all three to match.
                    edtDailyCreditThreshold.isFocusableInTouchMode = true
                    edtDailyCreditThresholdPercent.isEnabled = true
                    edtDailyCreditThresholdPercent.isFocusable = true
                    edtDailyCreditThresholdPercent.isFocusableInTouchMode = true
                }
                // The points field is enabled before its own checkbox. The order has no effect,
                // because isChecked does not depend on isEnabled.
                if (checkboxDailyPointsThreshold.isChecked) {
                    edtDailyPointsThreshold.isEnabled = true
                    edtDailyPointsThreshold.isFocusable = true
                    edtDailyPointsThreshold.isFocusableInTouchMode = true
                }

                checkboxDailyPointsThreshold.isEnabled = true
                checkboxDailyPointsThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                // Selling and the daily recharge field need at least one threshold ticked, credit
                // or points. With neither ticked they keep their previous state, for example still
                // disabled after a disable call.
                if (checkboxDailyCreditThreshold.isChecked || checkboxDailyPointsThreshold.isChecked) {
                    checkboxDailySelling.isEnabled = true
                    checkboxDailySelling.buttonTintList =
                        activity?.getColorStateList(R.color.colorPrimary)

                    edtRechargeDaily.isEnabled = true
                    edtRechargeDaily.isFocusable = true
                    edtRechargeDaily.isFocusableInTouchMode = true
                }

                checkboxDailyDeposit.isEnabled = true
                checkboxDailyDeposit.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                // The total checkbox becomes usable only when deposit is ticked. Otherwise it
                // keeps its earlier enabled state and faded tint.
                if (checkboxDailyDeposit.isChecked) {
                    checkboxTotalDaily.isEnabled = true
                    checkboxTotalDaily.buttonTintList =
                        activity?.getColorStateList(R.color.colorPrimary)
                }

                // Recovery threshold has no governing checkbox and is always enabled in this
                // branch.
                checkboxRecoveryThreshold.isEnabled = true
                checkboxRecoveryThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                /* Weekly */

                checkboxWeeklyCreditThreshold.isEnabled = true
                checkboxWeeklyCreditThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                if (checkboxWeeklyCreditThreshold.isChecked) {
                    edtWeeklyCreditThreshold.isEnabled = true
                    edtWeeklyCreditThreshold.isFocusable = true
                    edtWeeklyCreditThreshold.isFocusableInTouchMode = true
                    edtWeeklyCreditThresholdPercent.isEnabled = true
                    edtWeeklyCreditThresholdPercent.isFocusable = true
                    edtWeeklyCreditThresholdPercent.isFocusableInTouchMode = true
                }
                if (checkboxWeeklyPointsThreshold.isChecked) {
                    edtWeeklyPointsThreshold.isEnabled = true
                    edtWeeklyPointsThreshold.isFocusable = true
                    edtWeeklyPointsThreshold.isFocusableInTouchMode = true
                }

                checkboxWeeklyPointsThreshold.isEnabled = true
                checkboxWeeklyPointsThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                if (checkboxWeeklyCreditThreshold.isChecked || checkboxWeeklyPointsThreshold.isChecked) {
                    checkboxWeeklySelling.isEnabled = true
                    checkboxWeeklySelling.buttonTintList =
                        activity?.getColorStateList(R.color.colorPrimary)

                    edtRechargeWeekly.isEnabled = true
                    edtRechargeWeekly.isFocusable = true
                    edtRechargeWeekly.isFocusableInTouchMode = true
                }

                checkboxWeeklyDeposit.isEnabled = true
                checkboxWeeklyDeposit.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                if (checkboxWeeklyDeposit.isChecked) {
                    checkboxTotalWeekly.isEnabled = true
                    checkboxTotalWeekly.buttonTintList =
                        activity?.getColorStateList(R.color.colorPrimary)
                }

                checkboxRecoveryThresholdWeekly.isEnabled = true
                checkboxRecoveryThresholdWeekly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                /* Monthly */

                checkboxMonthlyCreditThreshold.isEnabled = true
                checkboxMonthlyCreditThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
                if (checkboxMonthlyCreditThreshold.isChecked) {
                    edtMonthlyCreditThreshold.isEnabled = true
                    edtMonthlyCreditThreshold.isFocusable = true
                    edtMonthlyCreditThreshold.isFocusableInTouchMode = true
                    edtMonthlyCreditThresholdPercent.isEnabled = true
                    edtMonthlyCreditThresholdPercent.isFocusable = true
                    edtMonthlyCreditThresholdPercent.isFocusableInTouchMode = true
                }

                if (checkboxMonthlyPointsThreshold.isChecked) {
                    edtMonthlyPointsThreshold.isEnabled = true
                    edtMonthlyPointsThreshold.isFocusable = true
                    edtMonthlyPointsThreshold.isFocusableInTouchMode = true
                }

                checkboxMonthlyPointsThreshold.isEnabled = true
                checkboxMonthlyPointsThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                if (checkboxMonthlyCreditThreshold.isChecked || checkboxMonthlyPointsThreshold.isChecked) {
                    checkboxMonthlySelling.isEnabled = true
                    checkboxMonthlySelling.buttonTintList =
                        activity?.getColorStateList(R.color.colorPrimary)

                    edtRechargeMonthly.isEnabled = true
                    edtRechargeMonthly.isFocusable = true
                    edtRechargeMonthly.isFocusableInTouchMode = true
                }

                checkboxMonthlyDeposit.isEnabled = true
                checkboxMonthlyDeposit.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                if (checkboxMonthlyDeposit.isChecked) {
                    checkboxTotalMonthly.isEnabled = true
                    checkboxTotalMonthly.buttonTintList =
                        activity?.getColorStateList(R.color.colorPrimary)
                }

                checkboxRecoveryThresholdMonthly.isEnabled = true
                checkboxRecoveryThresholdMonthly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            }
            else {
                // Disabling is unconditional. Every checkbox and field is switched off and faded,
                // whatever its checked state. isChecked is never changed here, so ticks survive a
                // disable and decide which fields come back on the next enable.
                checkboxDailyCreditThreshold.isEnabled = false
                checkboxDailyCreditThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                // Fields are disabled here even if they were never enabled. This makes the false
                // branch a full reset that the conditional true branch can build on.
                edtDailyCreditThreshold.isEnabled = false
                edtDailyCreditThreshold.isFocusable = false
                edtDailyCreditThreshold.isFocusableInTouchMode = false
                edtDailyCreditThresholdPercent.isEnabled = false
                edtDailyCreditThresholdPercent.isFocusable = false
                edtDailyCreditThresholdPercent.isFocusableInTouchMode = false

                edtDailyPointsThreshold.isEnabled = false
                edtDailyPointsThreshold.isFocusable = false
                edtDailyPointsThreshold.isFocusableInTouchMode = false

                checkboxDailyPointsThreshold.isEnabled = false
                checkboxDailyPointsThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                checkboxDailySelling.isEnabled = false
                checkboxDailySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                checkboxDailyDeposit.isEnabled = false
                checkboxDailyDeposit.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                checkboxTotalDaily.isEnabled = false
                checkboxTotalDaily.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                checkboxRecoveryThreshold.isEnabled = false
                checkboxRecoveryThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                edtRechargeDaily.isEnabled = false
                edtRechargeDaily.isFocusable = false
                edtRechargeDaily.isFocusableInTouchMode = false

                /* Weekly */

                checkboxWeeklyCreditThreshold.isEnabled = false
                checkboxWeeklyCreditThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                edtWeeklyCreditThreshold.isEnabled = false
                edtWeeklyCreditThreshold.isFocusable = false
                edtWeeklyCreditThreshold.isFocusableInTouchMode = false
                edtWeeklyCreditThresholdPercent.isEnabled = false
                edtWeeklyCreditThresholdPercent.isFocusable = false
                edtWeeklyCreditThresholdPercent.isFocusableInTouchMode = false

                // The field is disabled between the checkbox's enabled and tint updates. Each
                // property is set independently, so this order gives the same result as the daily
                // block.
                checkboxWeeklyPointsThreshold.isEnabled = false
                edtWeeklyPointsThreshold.isEnabled = false
                edtWeeklyPointsThreshold.isFocusable = false
                edtWeeklyPointsThreshold.isFocusableInTouchMode = false
                checkboxWeeklyPointsThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                checkboxWeeklySelling.isEnabled = false
                checkboxWeeklySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                checkboxWeeklyDeposit.isEnabled = false
                checkboxWeeklyDeposit.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                checkboxTotalWeekly.isEnabled = false
                checkboxTotalWeekly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                checkboxRecoveryThresholdWeekly.isEnabled = false
                checkboxRecoveryThresholdWeekly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                edtRechargeWeekly.isEnabled = false
                edtRechargeWeekly.isFocusable = false
                edtRechargeWeekly.isFocusableInTouchMode = false

                /* Monthly */

                checkboxMonthlyCreditThreshold.isEnabled = false
                checkboxMonthlyCreditThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                edtMonthlyCreditThreshold.isEnabled = false
                edtMonthlyCreditThreshold.isFocusable = false
                edtMonthlyCreditThreshold.isFocusableInTouchMode = false
                edtMonthlyCreditThresholdPercent.isEnabled = false
                edtMonthlyCreditThresholdPercent.isFocusable = false
                edtMonthlyCreditThresholdPercent.isFocusableInTouchMode = false

                checkboxMonthlyPointsThreshold.isEnabled = false
                edtMonthlyPointsThreshold.isEnabled = false
                edtMonthlyPointsThreshold.isFocusable = false
                edtMonthlyPointsThreshold.isFocusableInTouchMode = false
                checkboxMonthlyPointsThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                checkboxMonthlySelling.isEnabled = false
                checkboxMonthlySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                checkboxMonthlyDeposit.isEnabled = false
                checkboxMonthlyDeposit.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                checkboxTotalMonthly.isEnabled = false
                checkboxTotalMonthly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                checkboxRecoveryThresholdMonthly.isEnabled = false
                checkboxRecoveryThresholdMonthly.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

                edtRechargeMonthly.isEnabled = false
                edtRechargeMonthly.isFocusable = false
                edtRechargeMonthly.isFocusableInTouchMode = false
            }
        }
    }

}
