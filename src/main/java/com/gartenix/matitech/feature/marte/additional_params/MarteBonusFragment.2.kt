package com.gartenix.matitech.feature.marte.additional_params

import RenmeTor.BonusSub
import com.gartenix.matitech.base.BaseFragment
import com.gartenix.matitech.databinding.FragmentMarteBonusBinding
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbol
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt inject dependencies into this fragment. The view model and the session helper it
 * exposes come from that injection.
 */
@AndroidEntryPoint
class MarteBonusFragment : BaseFragment<FragmentMarteBonusBinding, MarteBonusViewModel>() {

    /**
     * Holds the last bonus delivered through fillPage. It stays null until the first delivery and
     * is replaced on each one after that.
     */
    private var newBonus: BonusSub? = null

    // Copies a loaded bonus into the form fields.
    private fun observeViewModel() {
        // Registers the base class observers for this view model before the form-specific one
        // below.
        super.observeViewModel(viewModel)
        // Observing with viewLifecycleOwner ties the observer to the view rather than the
        // fragment. It is removed when the view is destroyed, so the fill never writes into a
        // binding that no longer backs a view.
        viewModel.fillPage.observe(viewLifecycleOwner) {
            // Every field below is written only when its source value is present, so a null leaves
            // whatever the view already shows. Filling twice, the second time with a sparser
            // bonus, keeps the older values in those fields rather than clearing them.
            it.getContentIfNotHandledOrNull()?.let { data ->
                newBonus = data
                // Matching is exact and case-sensitive. A type outside these four checks no radio
                // button and leaves the group as it was.
                when (data.type) {
                    "WeeklySubsidies" -> {
                        binding.RadioBtnWeeklySubsidy.isChecked = true
                    }
                    "MonthlySubsidies" -> {
                        binding.RadioBtnMonthlySubsidy.isChecked = true
                    }
                    "Standard" -> {
                        binding.RadioBtnBonus.isChecked = true
                    }
                    "DailySubsidies" -> {
                        binding.RadioBtnDailySubsidy.isChecked = true
                    }
                }

                data.isMultiVend

                // Applied without a null check, so this checkbox is always overwritten on each
                // fill, unlike the nullable flags below.
                binding.checkboxGrantsMultiVend.isChecked = data.isMultiVend
                // Hour 0 counts as unset and leaves the field empty, so on this screen a start at
                // hour 0 cannot be told apart from having no start hour.
                if (data.startHour != 0){
                    binding.edtGrantStartTime.setText(data.startHour.toString())
                }

                // The checkbox and view names do not match the source fields: sales drives the
                // credit-threshold checkbox, points the points-threshold one, vend the selling
                // one, recharge the deposit one and recycle the recovery one. The paired null
                // checks let Kotlin smart-cast both levels, which works only while these stay
                // stable properties. Every block below relies on the same thing.
                if(data.dailyBonus != null && data.dailyBonus.sales != null){
                    binding.checkboxDailyCreditThreshold.isChecked = data.dailyBonus.sales
                }

                if (data.dailyBonus != null && data.dailyBonus.creditThreshold != null) {
                    val editableText = ""
                    // The !! on getVmi() throws as soon as any symbol-formatted amount is present
                    // and the session has no VMI, so every such block below has that precondition.
                    // The amount goes in as its toString(), so a threshold of 150 is passed as
                    // "150".
                    binding.edtDailyCreditThreshold.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailyBonus.creditThreshold.toString()
                        )
                    )
                }

                if (data.dailyBonus != null && data.dailyBonus.creditPercentage != null) {
                    // Percentages and point thresholds are set as plain numbers and do not go
                    // through marteNumericParamWithSymbol, so a percentage of 10 shows as "10".
                    binding.edtDailyCreditThresholdPercent.setText(data.dailyBonus.creditPercentage.toString())
                }

                if(data.dailyBonus != null && data.dailyBonus.points != null){
                    binding.checkboxDailyPointsThreshold.isChecked = data.dailyBonus.points
                }

                if (data.dailyBonus != null && data.dailyBonus.pointsThreshold != null) {
                    binding.edtDailyPointsThreshold.setText(data.dailyBonus.pointsThreshold.toString())
                }

                if(data.dailyBonus != null && data.dailyBonus.vend != null){
                    binding.checkboxDailySelling.isChecked = data.dailyBonus.vend
                }
                if(data.dailyBonus != null && data.dailyBonus.recharge != null){
                    binding.checkboxDailyDeposit.isChecked = data.dailyBonus.recharge
                }

                if(data.dailyBonus != null && data.dailyBonus.rechargeTotal != null){
                    binding.checkboxTotalDaily.isChecked = data.dailyBonus.rechargeTotal
                }

                if(data.dailyBonus != null && data.dailyBonus.recycle != null){
                    binding.checkboxRecoveryThreshold.isChecked = data.dailyBonus.recycle
                }

                // Only null is skipped here, so a bonus value of 0 is still formatted and written
                // into the field.
                if (data.dailyBonus != null && data.dailyBonus.value != null) {
                    val editableText = ""
                    binding.edtRechargeDaily.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailyBonus.value.toString()
                        )
                    )
                }

                // The weekly block mirrors the daily one field for field and writes to the weekly
                // views. It follows the same null rules.
                if (data.weeklyBonus != null && data.weeklyBonus.sales != null) {
                    binding.checkboxWeeklyCreditThreshold.isChecked = data.weeklyBonus.sales
                }

                if (data.weeklyBonus != null && data.weeklyBonus.creditThreshold != null) {
                    val editableText = ""
                    binding.edtWeeklyCreditThreshold.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklyBonus.creditThreshold.toString()
                        )
                    )
                }

                if (data.weeklyBonus != null && data.weeklyBonus.creditPercentage != null) {
                    binding.edtWeeklyCreditThresholdPercent.setText(data.weeklyBonus.creditPercentage.toString())
                }

                if(data.weeklyBonus != null && data.weeklyBonus.points != null){
                    binding.checkboxWeeklyPointsThreshold.isChecked = data.weeklyBonus.points
                }

                if (data.weeklyBonus != null && data.weeklyBonus.pointsThreshold != null) {
                    binding.edtWeeklyPointsThreshold.setText(data.weeklyBonus.pointsThreshold.toString())
                }

                if(data.weeklyBonus != null && data.weeklyBonus.vend != null){
                    binding.checkboxWeeklySelling.isChecked = data.weeklyBonus.vend
                }
                if(data.weeklyBonus != null && data.weeklyBonus.recharge != null){
                    binding.checkboxWeeklyDeposit.isChecked = data.weeklyBonus.recharge
                }

                if(data.weeklyBonus != null && data.weeklyBonus.rechargeTotal != null){
                    binding.checkboxTotalWeekly.isChecked = data.weeklyBonus.rechargeTotal
                }

                if(data.weeklyBonus != null && data.weeklyBonus.recycle != null){
                    binding.checkboxRecoveryThresholdWeekly.isChecked = data.weeklyBonus.recycle
                }

                if (data.weeklyBonus != null && data.weeklyBonus.value != null) {
                    val editableText = ""
                    binding.edtRechargeWeekly.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklyBonus.value.toString()
                        )
                    )
                }

                // The monthly block mirrors the daily and weekly ones. It writes to the monthly
                // views and follows the same null rules.
                if (data.monthlyBonus != null && data.monthlyBonus.sales != null) {
                    binding.checkboxMonthlyCreditThreshold.isChecked = data.monthlyBonus.sales
                }

                if (data.monthlyBonus != null && data.monthlyBonus.creditThreshold != null) {
                    val editableText = ""
                    binding.edtMonthlyCreditThreshold.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlyBonus.creditThreshold.toString()
                        )
                    )
                }

                if(data.monthlyBonus != null && data.monthlyBonus.creditPercentage != null){
                    binding.edtMonthlyCreditThresholdPercent.setText(data.monthlyBonus.creditPercentage.toString())
                }

                if(data.monthlyBonus != null && data.monthlyBonus.points != null){
                    binding.checkboxMonthlyPointsThreshold.isChecked = data.monthlyBonus.points
                }

                if(data.monthlyBonus != null && data.monthlyBonus.pointsThreshold != null){
                    binding.edtMonthlyPointsThreshold.setText(data.monthlyBonus.pointsThreshold.toString())
                }

                if(data.monthlyBonus != null && data.monthlyBonus.vend != null){
                    binding.checkboxMonthlySelling.isChecked = data.monthlyBonus.vend
                }
                if(data.monthlyBonus != null && data.monthlyBonus.recharge != null){
                    binding.checkboxMonthlyDeposit.isChecked = data.monthlyBonus.recharge
                }
                if(data.monthlyBonus != null && data.monthlyBonus.rechargeTotal != null){
                    binding.checkboxTotalMonthly.isChecked = data.monthlyBonus.rechargeTotal
                }

                if(data.monthlyBonus != null && data.monthlyBonus.recycle != null){
                    binding.checkboxRecoveryThresholdMonthly.isChecked = data.monthlyBonus.recycle
                }

                if (data.monthlyBonus != null && data.monthlyBonus.value != null) {
                    val editableText = ""
                    binding.edtRechargeMonthly.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlyBonus.value.toString()
                        )
                    )
                }

                ///Daily Grant
                if(data.dailySub != null && data.dailySub.enabled != null){
                    // Like the other nullable flags, enabled changes the checkbox only when
                    // present. A null keeps the checkbox's current state.
                    binding.checkboxGrantsDaily.isChecked = data.dailySub.enabled

                }

                // Grant amounts skip zero as well as null, so a stored 0 leaves the field blank or
                // holding its earlier text. In the bonus blocks above, a 0 value is still written
                // out, so keep this difference in mind if the two kinds of block are ever merged.
                if (data.dailySub != null && data.dailySub.recharge != null && data.dailySub.recharge != 0) {
                    val editableText = ""
                    binding.edtRechargeGrantDaily.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailySub.recharge.toString()
                        )
                    )
                }

                // recharge1 to recharge9 map one to one onto the nine numbered fields. A zero in
                // one slot leaves that field blank while later slots still fill; the values are
                // not shifted to close the gap.
                if (data.dailySub != null && data.dailySub.recharge1 != null && data.dailySub.recharge1 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily1.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailySub.recharge1.toString()
                        )
                    )
                }
                if (data.dailySub != null && data.dailySub.recharge2 != null && data.dailySub.recharge2 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily2.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailySub.recharge2.toString()
                        )
                    )
                }
                if (data.dailySub != null && data.dailySub.recharge3 != null && data.dailySub.recharge3 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily3.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailySub.recharge3.toString()
                        )
                    )
                }
                if (data.dailySub != null && data.dailySub.recharge4 != null && data.dailySub.recharge4 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily4.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailySub.recharge4.toString()
                        )
                    )
                }
                if (data.dailySub != null && data.dailySub.recharge5 != null && data.dailySub.recharge5 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily5.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailySub.recharge5.toString()
                        )
                    )
                }
                if (data.dailySub != null && data.dailySub.recharge6 != null && data.dailySub.recharge6 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily6.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailySub.recharge6.toString()
                        )
                    )
                }
                if (data.dailySub != null && data.dailySub.recharge7 != null && data.dailySub.recharge7 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily7.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailySub.recharge7.toString()
                        )
                    )
                }
                if (data.dailySub != null && data.dailySub.recharge8 != null && data.dailySub.recharge8 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily8.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailySub.recharge8.toString()
                        )
                    )
                }
                if (data.dailySub != null && data.dailySub.recharge9 != null && data.dailySub.recharge9 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily9.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailySub.recharge9.toString()
                        )
                    )
                }

                if (data.dailySub != null && data.dailySub.value != null && data.dailySub.value != 0) {
                    val editableText = ""
                    binding.edtValueGrantDaily.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailySub.value.toString()
                        )
                    )
                }

                // A zero cap is treated like a missing one and leaves the field empty.
                if (data.dailySub != null && data.dailySub.max != null && data.dailySub.max != 0) {
                    val editableText = ""
                    binding.edtMaxGrantDaily.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.dailySub.max.toString()
                        )
                    )
                }

                // A non-null false actively unchecks the box; only null leaves it alone.
                if (data.dailySub != null && data.dailySub.onlyTimeZone != null) {
                    binding.checkboxTotalOnlyTimestampDaily.isChecked = data.dailySub.onlyTimeZone
                }

                if (data.dailySub != null && data.dailySub.cumulative != null) {
                    binding.checkboxCumulativeDaily.isChecked = data.dailySub.cumulative
                }

                ///Weekly Grant
                if(data.weeklySub != null && data.weeklySub.enabled != null){
                    // The weekly grant follows the daily grant's rules: flags are applied when
                    // non-null, and amounts are skipped when null or zero.
                    binding.checkboxGrantsWeekly.isChecked = data.weeklySub.enabled
                }

                if (data.weeklySub != null && data.weeklySub.recharge != null && data.weeklySub.recharge != 0) {
                    val editableText = ""
                    binding.edtRechargeGrantWeekly.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.recharge.toString()
                        )
                    )
                }

                if (data.weeklySub != null && data.weeklySub.recharge1 != null && data.weeklySub.recharge1 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly1.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.recharge1.toString()
                        )
                    )
                }
                if (data.weeklySub != null && data.weeklySub.recharge2 != null && data.weeklySub.recharge2 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly2.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.recharge2.toString()
                        )
                    )
                }
                if (data.weeklySub != null && data.weeklySub.recharge3 != null && data.weeklySub.recharge3 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly3.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.recharge3.toString()
                        )
                    )
                }
                if (data.weeklySub != null && data.weeklySub.recharge4 != null && data.weeklySub.recharge4 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly4.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.recharge4.toString()
                        )
                    )
                }
                if (data.weeklySub != null && data.weeklySub.recharge5 != null && data.weeklySub.recharge5 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly5.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.recharge5.toString()
                        )
                    )
                }
                if (data.weeklySub != null && data.weeklySub.recharge6 != null && data.weeklySub.recharge6 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly6.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.recharge6.toString()
                        )
                    )
                }
                if (data.weeklySub != null && data.weeklySub.recharge7 != null && data.weeklySub.recharge7 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly7.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.recharge7.toString()
                        )
                    )
                }
                if (data.weeklySub != null && data.weeklySub.recharge8 != null && data.weeklySub.recharge8 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly8.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.recharge8.toString()
                        )
                    )
                }
                if (data.weeklySub != null && data.weeklySub.recharge9 != null && data.weeklySub.recharge9 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly9.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.recharge9.toString()
                        )
                    )
                }

                if (data.weeklySub != null && data.weeklySub.value != null && data.weeklySub.value != 0) {
                    val editableText = ""
                    binding.edtValueGrantWeekly.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.value.toString()
                        )
                    )
                }

                if (data.weeklySub != null && data.weeklySub.max != null && data.weeklySub.max != 0) {
                    val editableText = ""
                    binding.edtMaxGrantWeekly.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.max.toString()
                        )
                    )
                }

                // Only the weekly and monthly grants carry a per-day cap. The daily grant block
                // has no counterpart to this field.
                if (data.weeklySub != null && data.weeklySub.maxDay != null && data.weeklySub.maxDay != 0) {
                    val editableText = ""
                    binding.edtDailyMaxGrantWeekly.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.weeklySub.maxDay.toString()
                        )
                    )
                }

                if (data.weeklySub != null && data.weeklySub.onlyTimeZone != null) {
                    binding.checkboxTotalOnlyTimestampWeekly.isChecked = data.weeklySub.onlyTimeZone
                }

                if (data.weeklySub != null && data.weeklySub.cumulative != null) {
                    binding.checkboxCumulativeWeekly.isChecked = data.weeklySub.cumulative
                }

                ///Monthly Grant
                if(data.monthlySub != null && data.monthlySub.enabled != null){
                    // The monthly grant follows the same rules as the daily and weekly grants.
                    binding.checkboxGrantsMonthly.isChecked = data.monthlySub.enabled
                }

                if (data.monthlySub != null && data.monthlySub.recharge != null && data.monthlySub.recharge != 0) {
                    val editableText = ""
                    binding.edtRechargeGrantMonthly.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.recharge.toString()
                        )
                    )
                }

                if (data.monthlySub != null && data.monthlySub.recharge1 != null && data.monthlySub.recharge1 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly1.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.recharge1.toString()
                        )
                    )
                }
                if (data.monthlySub != null && data.monthlySub.recharge2 != null && data.monthlySub.recharge2 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly2.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.recharge2.toString()
                        )
                    )
                }
                if (data.monthlySub != null && data.monthlySub.recharge3 != null && data.monthlySub.recharge3 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly3.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.recharge3.toString()
                        )
                    )
                }
                if (data.monthlySub != null && data.monthlySub.recharge4 != null && data.monthlySub.recharge4 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly4.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.recharge4.toString()
                        )
                    )
                }
                if (data.monthlySub != null && data.monthlySub.recharge5 != null && data.monthlySub.recharge5 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly5.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.recharge5.toString()
                        )
                    )
                }
                if (data.monthlySub != null && data.monthlySub.recharge6 != null && data.monthlySub.recharge6 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly6.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.recharge6.toString()
                        )
                    )
                }
                if (data.monthlySub != null && data.monthlySub.recharge7 != null && data.monthlySub.recharge7 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly7.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.recharge7.toString()
                        )
                    )
                }
                if (data.monthlySub != null && data.monthlySub.recharge8 != null && data.monthlySub.recharge8 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly8.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.recharge8.toString()
                        )
                    )
                }
                if (data.monthlySub != null && data.monthlySub.recharge9 != null && data.monthlySub.recharge9 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly9.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.recharge9.toString()
                        )
                    )
                }

                if (data.monthlySub != null && data.monthlySub.value != null && data.monthlySub.value != 0) {
                    val editableText = ""
                    binding.edtValueGrantMonthly.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.value.toString()
                        )
                    )
                }

                if (data.monthlySub != null && data.monthlySub.max != null && data.monthlySub.max != 0) {
                    val editableText = ""
                    binding.edtMaxGrantMonthly.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.max.toString()
                        )
                    )
                }

                if (data.monthlySub != null && data.monthlySub.maxDay != null && data.monthlySub.maxDay != 0) {
                    val editableText = ""
                    binding.edtDailyMaxGrantMonthly.setText(
                        marteNumericParamWithSymbol(
                            editableText,
                            viewModel.marteSessionUtils.getVmi()!!,
                            data.monthlySub.maxDay.toString()
                        )
                    )
                }

                if (data.monthlySub != null && data.monthlySub.onlyTimeZone != null) {
                    binding.checkboxTotalOnlyTimestampMonthly.isChecked = data.monthlySub.onlyTimeZone
                }

                if (data.monthlySub != null && data.monthlySub.cumulative != null) {
                    binding.checkboxCumulativeMonthly.isChecked = data.monthlySub.cumulative
                }

            }
        }
    }
}
