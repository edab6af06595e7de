package com.gartenix.matitech.feature.marte.additional_params

import RenmeTor.BonusSub
import RenmeTor.BonusSubBonus
import RenmeTor.BonusSubSub
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.databinding.FragmentMarteBonusBinding
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils
import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperator
import com.gartenix.matitech.utils.extension.marteCurrencySymbol
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen for bonus settings; the form values reach the view model only through setUpNewBonus.
 */
@AndroidEntryPoint
class MarteBonusFragment : BaseMarteSubSettingFragment<FragmentMarteBonusBinding>(),
    CheckBoxDependencyManager {
    /**
     * Pending bonus edited by this screen. While it is null, setUpNewBonus returns without
     * touching the view model.
     */
    private var newBonus: BonusSub? = null

    // Copies the values of the bonus form into the pending bonus and hands it to the view model.
    private fun setUpNewBonus() {
        binding.apply {
            // This return leaves setUpNewBonus itself, not just the apply block, because apply is
            // inline. With no pending bonus, setBonus is never called.
            if (newBonus == null) {
                return
            }
            if (viewModel.marteSessionUtils.vmi != null) {
                val vmi = viewModel.marteSessionUtils.vmi!!
                "".marteCurrencySymbol(vmi)
            }
            // Read once into a local after the null check, so every step below writes to the same
            // object that is finally passed to setBonus.
            val bonus = newBonus!!
            // Checkbox states are always written, unlike text fields, which are skipped when
            // empty.
            bonus.multiVend = checkboxGrantsMultiVend.isChecked
            // A text field only overwrites its value when non-empty, so a cleared field keeps
            // whatever the bonus already held. startHour is parsed with toInt, so non-digit text
            // throws NumberFormatException, and nothing here catches it.
            if (edtGrantStartTime.text.isNotEmpty()) bonus.startHour =
                edtGrantStartTime.text.toString().toInt()

            // A nested section is created only when missing. An existing one is edited in place,
            // so fields not shown in this form keep their values. The daily, weekly and monthly
            // blocks below repeat this pattern.
            if (bonus.dailyBonus == null) bonus.dailyBonus = BonusSubBonus()
            val daily = bonus.dailyBonus
            daily.sales = checkboxDailyCreditThreshold.isChecked
            // Every money field is parsed in the same three steps: strip the currency symbol, drop
            // "." as a thousands separator, then turn "," into the decimal point. So "1.234,50"
            // becomes "1234,50" and then "1234.50". The dot must be removed before the comma is
            // replaced, or the new decimal point would be stripped too. The result always goes
            // through performCashConversionForMarte with LinePriceOperator.Edit.
            if (edtDailyCreditThreshold.text.isNotEmpty()) daily.creditThreshold =
                SelectionUtils.performCashConversionForMarte(
                    edtDailyCreditThreshold.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            // The percent text has "%", ",", "." and all whitespace removed before toInt, so "15
            // %" gives 15. Text that is still not a whole number makes toInt throw
            // NumberFormatException.
            if (edtDailyCreditThresholdPercent.text.isNotEmpty()) daily.creditPercentage =
                edtDailyCreditThresholdPercent.text.toString().replace("[%,.]".toRegex(), "")
                    .replace("\\s+".toRegex(), "").toInt()
            daily.points = checkboxDailyPointsThreshold.isChecked
            // Points thresholds use plain toInt with no separator stripping, so "1.000" throws
            // NumberFormatException where a money field would accept it.
            if (edtDailyPointsThreshold.text.isNotEmpty()) daily.pointsThreshold =
                edtDailyPointsThreshold.text.toString().toInt()
            daily.vend = checkboxDailySelling.isChecked
            daily.recharge = checkboxDailyDeposit.isChecked
            daily.recycle = checkboxRecoveryThreshold.isChecked
            daily.rechargeTotal = checkboxTotalDaily.isChecked
            if (edtRechargeDaily.text.isNotEmpty()) daily.value =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeDaily.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )

            // Same pattern as the daily section, with the weekly form fields.
            if (bonus.weeklyBonus == null) bonus.weeklyBonus = BonusSubBonus()
            val weekly = bonus.weeklyBonus
            weekly.sales = checkboxWeeklyCreditThreshold.isChecked
            if (edtWeeklyCreditThreshold.text.isNotEmpty()) weekly.creditThreshold =
                SelectionUtils.performCashConversionForMarte(
                    edtWeeklyCreditThreshold.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtWeeklyCreditThresholdPercent.text.isNotEmpty()) weekly.creditPercentage =
                edtWeeklyCreditThresholdPercent.text.toString().replace("[%,.]".toRegex(), "")
                    .replace("\\s+".toRegex(), "").toInt()
            weekly.points = checkboxWeeklyPointsThreshold.isChecked
            if (edtWeeklyPointsThreshold.text.isNotEmpty()) weekly.pointsThreshold =
                edtWeeklyPointsThreshold.text.toString().toInt()
            weekly.vend = checkboxWeeklySelling.isChecked
            weekly.recharge = checkboxWeeklyDeposit.isChecked
            weekly.recycle = checkboxRecoveryThresholdWeekly.isChecked
            weekly.rechargeTotal = checkboxTotalWeekly.isChecked
            if (edtRechargeWeekly.text.isNotEmpty()) weekly.value =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeWeekly.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )

            // Same pattern as the daily section, with the monthly form fields.
            if (bonus.monthlyBonus == null) bonus.monthlyBonus = BonusSubBonus()
            val monthly = bonus.monthlyBonus
            monthly.sales = checkboxMonthlyCreditThreshold.isChecked
            if (edtMonthlyCreditThreshold.text.isNotEmpty()) monthly.creditThreshold =
                SelectionUtils.performCashConversionForMarte(
                    edtMonthlyCreditThreshold.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtMonthlyCreditThresholdPercent.text.isNotEmpty()) monthly.creditPercentage =
                edtMonthlyCreditThresholdPercent.text.toString().replace("[%,.]".toRegex(), "")
                    .replace("\\s+".toRegex(), "").toInt()
            monthly.points = checkboxMonthlyPointsThreshold.isChecked
            if (edtMonthlyPointsThreshold.text.isNotEmpty()) monthly.pointsThreshold =
                edtMonthlyPointsThreshold.text.toString().toInt()
            monthly.vend = checkboxMonthlySelling.isChecked
            monthly.recharge = checkboxMonthlyDeposit.isChecked
            monthly.recycle = checkboxRecoveryThresholdMonthly.isChecked
            monthly.rechargeTotal = checkboxTotalMonthly.isChecked
            if (edtRechargeMonthly.text.isNotEmpty()) monthly.value =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMonthly.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )

            //region DAILY SUB
            if (bonus.dailySub == null) bonus.dailySub = BonusSubSub()
            val dailySub = bonus.dailySub
            // The single recharge and the nine numbered recharge fields are each optional. An
            // empty field keeps the existing value of that slot, so clearing one never resets it.
            dailySub.enabled = checkboxGrantsDaily.isChecked
            if (edtRechargeGrantDaily.text.isNotEmpty()) dailySub.recharge =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeGrantDaily.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantDaily1.text.isNotEmpty()) dailySub.recharge1 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantDaily1.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantDaily2.text.isNotEmpty()) dailySub.recharge2 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantDaily2.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantDaily3.text.isNotEmpty()) dailySub.recharge3 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantDaily3.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantDaily4.text.isNotEmpty()) dailySub.recharge4 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantDaily4.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantDaily5.text.isNotEmpty()) dailySub.recharge5 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantDaily5.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantDaily6.text.isNotEmpty()) dailySub.recharge6 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantDaily6.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantDaily7.text.isNotEmpty()) dailySub.recharge7 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantDaily7.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantDaily8.text.isNotEmpty()) dailySub.recharge8 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantDaily8.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantDaily9.text.isNotEmpty()) dailySub.recharge9 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantDaily9.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtValueGrantDaily.text.isNotEmpty()) dailySub.value =
                SelectionUtils.performCashConversionForMarte(
                    edtValueGrantDaily.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtMaxGrantDaily.text.isNotEmpty()) dailySub.max =
                SelectionUtils.performCashConversionForMarte(
                    edtMaxGrantDaily.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            // onlyTimeZone and cumulative come straight from their checkboxes, so they become
            // false whenever the box is unchecked.
            dailySub.onlyTimeZone = checkboxTotalOnlyTimestampDaily.isChecked
            dailySub.cumulative = checkboxCumulativeDaily.isChecked
            //endregion
            //region WEEKLY SUB
            if (bonus.weeklySub == null) bonus.weeklySub = BonusSubSub()
            val weeklySub = bonus.weeklySub
            // Same pattern as the daily grant section, plus maxDay.
            weeklySub.enabled = checkboxGrantsWeekly.isChecked
            if (edtRechargeGrantWeekly.text.isNotEmpty()) weeklySub.recharge =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeGrantWeekly.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantWeekly1.text.isNotEmpty()) weeklySub.recharge1 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantWeekly1.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantWeekly2.text.isNotEmpty()) weeklySub.recharge2 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantWeekly2.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantWeekly3.text.isNotEmpty()) weeklySub.recharge3 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantWeekly3.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantWeekly4.text.isNotEmpty()) weeklySub.recharge4 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantWeekly4.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantWeekly5.text.isNotEmpty()) weeklySub.recharge5 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantWeekly5.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantWeekly6.text.isNotEmpty()) weeklySub.recharge6 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantWeekly6.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantWeekly7.text.isNotEmpty()) weeklySub.recharge7 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantWeekly7.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantWeekly8.text.isNotEmpty()) weeklySub.recharge8 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantWeekly8.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantWeekly9.text.isNotEmpty()) weeklySub.recharge9 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantWeekly9.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtValueGrantWeekly.text.isNotEmpty()) weeklySub.value =
                SelectionUtils.performCashConversionForMarte(
                    edtValueGrantWeekly.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtMaxGrantWeekly.text.isNotEmpty()) weeklySub.max =
                SelectionUtils.performCashConversionForMarte(
                    edtMaxGrantWeekly.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            // Weekly and monthly grant sections also carry maxDay, parsed like the other money
            // fields. The daily section sets no maxDay.
            if (edtDailyMaxGrantWeekly.text.isNotEmpty()) weeklySub.maxDay =
                SelectionUtils.performCashConversionForMarte(
                    edtDailyMaxGrantWeekly.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            weeklySub.onlyTimeZone = checkboxTotalOnlyTimestampWeekly.isChecked
            weeklySub.cumulative = checkboxCumulativeWeekly.isChecked
            //endregion
            //region MONTHLY SUB
            if (bonus.monthlySub == null) bonus.monthlySub = BonusSubSub()
            val monthlySub = bonus.monthlySub
            // Same pattern as the weekly grant section, with the monthly form fields.
            monthlySub.enabled = checkboxGrantsMonthly.isChecked
            if (edtRechargeGrantMonthly.text.isNotEmpty()) monthlySub.recharge =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeGrantMonthly.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantMonthly1.text.isNotEmpty()) monthlySub.recharge1 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantMonthly1.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantMonthly2.text.isNotEmpty()) monthlySub.recharge2 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantMonthly2.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantMonthly3.text.isNotEmpty()) monthlySub.recharge3 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantMonthly3.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantMonthly4.text.isNotEmpty()) monthlySub.recharge4 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantMonthly4.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantMonthly5.text.isNotEmpty()) monthlySub.recharge5 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantMonthly5.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantMonthly6.text.isNotEmpty()) monthlySub.recharge6 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantMonthly6.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantMonthly7.text.isNotEmpty()) monthlySub.recharge7 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantMonthly7.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantMonthly8.text.isNotEmpty()) monthlySub.recharge8 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantMonthly8.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtRechargeMultipleGrantMonthly9.text.isNotEmpty()) monthlySub.recharge9 =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMultipleGrantMonthly9.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtValueGrantMonthly.text.isNotEmpty()) monthlySub.value =
                SelectionUtils.performCashConversionForMarte(
                    edtValueGrantMonthly.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtMaxGrantMonthly.text.isNotEmpty()) monthlySub.max =
                SelectionUtils.performCashConversionForMarte(
                    edtMaxGrantMonthly.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            if (edtDailyMaxGrantMonthly.text.isNotEmpty()) monthlySub.maxDay =
                SelectionUtils.performCashConversionForMarte(
                    edtDailyMaxGrantMonthly.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            monthlySub.onlyTimeZone = checkboxTotalOnlyTimestampMonthly.isChecked
            monthlySub.cumulative = checkboxCumulativeMonthly.isChecked
            //endregion
            viewModel.setBonus(bonus)
        }
    }

    /**
     * Back only pops this destination. setUpNewBonus is not called on this path, so form values
     * entered here are not passed to the view model by it.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }
}
