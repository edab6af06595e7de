/*
 * Shows an editable form for one bonus record: the view model's fillPage event loads a BonusSub
 * into newBonus and into the check boxes and text fields, and the confirm button writes the form
 * back into that same object and passes it to viewModel.setBonus. Listeners are attached in
 * onViewCreated before the observer starts, so the programmatic isChecked and setText calls made
 * while filling fire the same checked-change listeners and text watchers that user input fires.
 * Four radio buttons pick the bonus type string and decide which grant blocks are visible, while
 * enableOrDisableBonus locks or unlocks the daily, weekly and monthly threshold sections as a
 * group. Inside each period, check boxes gate the fields next to them, so a field's enabled state
 * depends on which boxes were set and in what order. All view access goes through binding, which
 * is only valid between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.marte.additional_params

import RenmeTor.BonusSub
import RenmeTor.BonusSubBonus
import RenmeTor.BonusSubSub
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.FragmentMarteBonusBinding
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils
import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperator
import com.gartenix.matitech.utils.MarteNumberTextWatcher
import com.gartenix.matitech.utils.extension.marteCurrencySymbol
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbol
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's Gradle plugin generates the Hilt_MarteBonusFragment base class from this annotation;
 * super.observeViewModel and the overridden onBackPressed come from that class hierarchy rather
 * than from this file.
 */
@AndroidEntryPoint
class MarteBonusFragment : Hilt_MarteBonusFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; a fragment instance can outlive its
     * view, for example while it sits on the back stack, so the reference is dropped when the view
     * goes away.
     */
    private var _binding: FragmentMarteBonusBinding? = null
    /**
     * Reading binding while _binding is null throws NullPointerException, so every method that
     * uses it assumes the view exists; the fillPage observer meets that rule because it is
     * registered on viewLifecycleOwner and removed when the view is destroyed.
     */
    private val binding get() = _binding!!
    /**
     * The viewModels() delegate scopes the view model to this fragment: it is created lazily on
     * first access and the same instance is returned across configuration changes for as long as
     * the fragment itself lives.
     */
    private val viewModel: MarteBonusViewModel by viewModels()
    /**
     * The bonus being edited. It stays null until fillPage delivers one; while it is null the
     * confirm button returns at once and the radio listeners' newBonus?.type writes are silently
     * dropped.
     */
    private var newBonus: BonusSub? = null
    /**
     * These three start at 0 and are public; the percent watchers built at the end of
     * setupListeners receive this fragment as an argument, so they can reach them.
     */
    var currentDailyCreditThresholdPercent = 0
    var currentWeeklyCreditThresholdPercent = 0
    var currentMonthlyCreditThresholdPercent = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; inflating with true would give the view a parent too early and adding it again
        // would fail.
        _binding = FragmentMarteBonusBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)
        // Handle window inset after button is created
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnConfirm) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Adjust the button's margins to account for the system bars (e.g., navigation bar)
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            // Only the left, bottom and right system-bar insets are used; the top inset is never
            // read in this listener.
            layoutParams.leftMargin = systemBars.left
            layoutParams.bottomMargin = systemBars.bottom
            layoutParams.rightMargin = systemBars.right
            // Reassigning layoutParams makes the view request a new layout, which is what makes a
            // changed margin take effect.
            v.layoutParams = layoutParams

            // Add extra margin of 20dp using TypedValue
            val extraMarginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()
            // v is btnConfirm, so this cast returns the same params object changed above, and
            // setMargins overwrites all four margins. Worked example at density 2.0: extraMarginPx
            // is 40, and with a 48 px navigation bar at the bottom and no side bars the button
            // ends up with margins 40, 40, 40 and 88 px for left, top, right and bottom.
            val customLayoutParams = binding.btnConfirm.layoutParams as ViewGroup.MarginLayoutParams
            customLayoutParams.setMargins(
                systemBars.left + extraMarginPx,
                extraMarginPx,
                systemBars.right + extraMarginPx,
                systemBars.bottom + extraMarginPx
            )
            binding.btnConfirm.layoutParams = customLayoutParams

            // Returning CONSUMED stops the insets from being passed further down from btnConfirm.
            // The listener runs again whenever new insets arrive, for example after rotation, and
            // each run recomputes all four margins from the current insets, so margins do not pile
            // up.
            WindowInsetsCompat.CONSUMED
        }
        // The same root view is handed back to onViewCreated, where listeners are attached before
        // any data is observed.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super runs first, then the binding is dropped; any later read of binding throws, and
        // observers tied to viewLifecycleOwner have already been removed by then.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: listeners and text watchers are attached first, so when fillPage
        // delivers, the isChecked and setText calls in the observer fire them and visibility,
        // enabled state and tints follow the loaded values. Observing first would fill the widgets
        // while no listener is attached, leaving dependent fields in their layout defaults.
        setupListeners()
        observeViewModel()
    }

    // Copies a loaded bonus into the form fields.
    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // A LiveData delivers its latest value to each new observer, so this lambda can run again
        // after the view is recreated; the block below runs only when getContentIfNotHandledOrNull
        // returns non-null.
        viewModel.fillPage.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { data ->
                newBonus = data
                // newBonus is set before any radio is checked, so the radio listener fired by
                // isChecked writes data.type back into the same object. A type outside these four
                // strings checks no radio, leaving visibility and enabled state as they were and
                // keeping that type unchanged for saving.
                when (data.type) {
                    "WeeklySubsidies" -> {
                        // Checking a radio fires its listener only when the button was not already
                        // checked; if it was, this assignment does nothing and the grant block
                        // visibility from the earlier state stays.
                        binding.RadioBtnWeeklySubsidy.isChecked = true
                    }
                    "MonthlySubsidies" -> {
                        binding.RadioBtnMonthlySubsidy.isChecked = true
                    }
                    "Standard" -> {
                        // Standard leaves the threshold sections unlocked through
                        // enableOrDisableBonus(true) in its listener; no lock call at the end of
                        // this block applies to it.
                        binding.RadioBtnBonus.isChecked = true
                    }
                    "DailySubsidies" -> {
                        // The daily subsidy listener locks the bonus sections now, but the boxes
                        // filled after this point can enable threshold fields again through their
                        // own listeners, which the check at the end of this block undoes.
                        binding.RadioBtnDailySubsidy.isChecked = true
                    }
                }

                data.isMultiVend

                // Assigned without a null check, so the multi-vend box always mirrors the loaded
                // value; on save the box state is written back unconditionally as well.
                binding.checkboxGrantsMultiVend.isChecked = data.isMultiVend
                // A start hour of 0 leaves the field as it is, so 0 looks the same as unset; any
                // other value, such as 6, is shown as the plain text 6. On save an empty field
                // leaves startHour untouched, so it stays 0.
                if (data.startHour != 0){
                    binding.edtGrantStartTime.setText(data.startHour.toString())
                }

                // Each nullable field is copied only when both the period object and the field are
                // non-null, so a missing value keeps whatever the widget already shows instead of
                // clearing it.
                if(data.dailyBonus != null && data.dailyBonus.sales != null){
                    // Ticking this box fires the daily credit listener, which enables the amount
                    // and percent fields and reevaluates the selling box and the daily recharge
                    // field.
                    binding.checkboxDailyCreditThreshold.isChecked = data.dailyBonus.sales
                }

                // Unlike the percentage below, the credit threshold is written back with a
                // currency symbol, matching the symbol stripping and separator cleanup done on
                // save.
                if (data.dailyBonus != null && data.dailyBonus.creditThreshold != null) {
                    val editableText = ""
                    // The !! on vmi throws as soon as any symbol-formatted amount is present
                    // and the session has no VMI, so every such block below has that precondition.
                    // The amount goes in as its toString(), so a threshold of 150 is passed as
                    // "150".
                    binding.edtDailyCreditThreshold.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailyBonus.creditThreshold.toString()
                        )
                    )
                }

                // The percentage is set as a bare number, for example 15 becomes the text 15, with
                // no percent sign added here; DailyCreditThresholdWatcher, attached in
                // setupListeners, sees this text as an edit.
                if (data.dailyBonus != null && data.dailyBonus.creditPercentage != null) {
                    binding.edtDailyCreditThresholdPercent.setText(data.dailyBonus.creditPercentage.toString())
                }

                if(data.dailyBonus != null && data.dailyBonus.points != null){
                    // Ticking the points box fires its listener, which enables the daily points
                    // field and, because points alone suffices, also the selling box and the
                    // recharge field.
                    binding.checkboxDailyPointsThreshold.isChecked = data.dailyBonus.points
                }

                if (data.dailyBonus != null && data.dailyBonus.pointsThreshold != null) {
                    // Points thresholds are shown as plain integers without formatting; on save
                    // this text is parsed with toInt, so thousands separators in it would make
                    // saving throw.
                    binding.edtDailyPointsThreshold.setText(data.dailyBonus.pointsThreshold.toString())
                }

                if(data.dailyBonus != null && data.dailyBonus.vend != null){
                    // The selling box is filled after both thresholds, so its enabled state
                    // already reflects them; isChecked can still be set on a disabled box, and
                    // that checked state is what gets saved.
                    binding.checkboxDailySelling.isChecked = data.dailyBonus.vend
                }
                if(data.dailyBonus != null && data.dailyBonus.recharge != null){
                    // Ticking deposit fires its listener, which enables the daily total box and
                    // turns on the daily recharge field.
                    binding.checkboxDailyDeposit.isChecked = data.dailyBonus.recharge
                }

                if(data.dailyBonus != null && data.dailyBonus.rechargeTotal != null){
                    // The total box is saved from its checked state even while it is greyed, so a
                    // ticked but disabled total box still saves as true.
                    binding.checkboxTotalDaily.isChecked = data.dailyBonus.rechargeTotal
                }

                if(data.dailyBonus != null && data.dailyBonus.recycle != null){
                    // Recovery uses the shared rechargeFieldFollows listener, so ticking it
                    // changes only the daily recharge field and no other control.
                    binding.checkboxRecoveryThreshold.isChecked = data.dailyBonus.recycle
                }

                if (data.dailyBonus != null && data.dailyBonus.value != null) {
                    val editableText = ""
                    // The recharge amount uses the same symbol formatting as the credit threshold;
                    // this is the field enabled whenever any of the four daily boxes is ticked.
                    binding.edtRechargeDaily.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailyBonus.value.toString()
                        )
                    )
                }

                // Weekly fields follow the daily pattern exactly, gated on weeklyBonus being
                // non-null; their listeners only touch weekly widgets, so filling the periods in
                // this order has no cross-effect.
                if (data.weeklyBonus != null && data.weeklyBonus.sales != null) {
                    binding.checkboxWeeklyCreditThreshold.isChecked = data.weeklyBonus.sales
                }

                if (data.weeklyBonus != null && data.weeklyBonus.creditThreshold != null) {
                    val editableText = ""
                    // This setText also passes through the weekly MarteNumberTextWatcher attached
                    // in setupListeners, since setText triggers text watcher callbacks.
                    binding.edtWeeklyCreditThreshold.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklyBonus.creditThreshold.toString()
                        )
                    )
                }

                if (data.weeklyBonus != null && data.weeklyBonus.creditPercentage != null) {
                    // Feeds WeeklyCreditThresholdWatcher, which was built with this binding and
                    // fragment; as with daily, no percent sign is added.
                    binding.edtWeeklyCreditThresholdPercent.setText(data.weeklyBonus.creditPercentage.toString())
                }

                if(data.weeklyBonus != null && data.weeklyBonus.points != null){
                    // Ticking weekly points enables the weekly points field and, through the
                    // shared rule, the weekly selling box and recharge field.
                    binding.checkboxWeeklyPointsThreshold.isChecked = data.weeklyBonus.points
                }

                if (data.weeklyBonus != null && data.weeklyBonus.pointsThreshold != null) {
                    // Plain integer text, read back on save with toInt exactly as the daily points
                    // value is.
                    binding.edtWeeklyPointsThreshold.setText(data.weeklyBonus.pointsThreshold.toString())
                }

                if(data.weeklyBonus != null && data.weeklyBonus.vend != null){
                    binding.checkboxWeeklySelling.isChecked = data.weeklyBonus.vend
                }
                if(data.weeklyBonus != null && data.weeklyBonus.recharge != null){
                    // Weekly deposit enables checkboxTotalWeekly and the weekly recharge field
                    // through its listener.
                    binding.checkboxWeeklyDeposit.isChecked = data.weeklyBonus.recharge
                }

                if(data.weeklyBonus != null && data.weeklyBonus.rechargeTotal != null){
                    binding.checkboxTotalWeekly.isChecked = data.weeklyBonus.rechargeTotal
                }

                if(data.weeklyBonus != null && data.weeklyBonus.recycle != null){
                    // The weekly recovery box is checkboxRecoveryThresholdWeekly, whose shared
                    // listener only touches edtRechargeWeekly.
                    binding.checkboxRecoveryThresholdWeekly.isChecked = data.weeklyBonus.recycle
                }

                if (data.weeklyBonus != null && data.weeklyBonus.value != null) {
                    val editableText = ""
                    // Formatted with the currency symbol like every amount in this form; the
                    // weekly recharge field is on while any of the four weekly boxes is ticked.
                    binding.edtRechargeWeekly.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklyBonus.value.toString()
                        )
                    )
                }

                // Monthly mirrors weekly field for field, reading monthlyBonus and driving the
                // Monthly-suffixed widgets.
                if (data.monthlyBonus != null && data.monthlyBonus.sales != null) {
                    binding.checkboxMonthlyCreditThreshold.isChecked = data.monthlyBonus.sales
                }

                if (data.monthlyBonus != null && data.monthlyBonus.creditThreshold != null) {
                    val editableText = ""
                    // The monthly amount goes through the monthly MarteNumberTextWatcher on the
                    // way into the field, like the daily and weekly ones.
                    binding.edtMonthlyCreditThreshold.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlyBonus.creditThreshold.toString()
                        )
                    )
                }

                if(data.monthlyBonus != null && data.monthlyBonus.creditPercentage != null){
                    // Bare percentage text for MonthlyCreditThresholdWatcher, with no sign added.
                    binding.edtMonthlyCreditThresholdPercent.setText(data.monthlyBonus.creditPercentage.toString())
                }

                if(data.monthlyBonus != null && data.monthlyBonus.points != null){
                    binding.checkboxMonthlyPointsThreshold.isChecked = data.monthlyBonus.points
                }

                if(data.monthlyBonus != null && data.monthlyBonus.pointsThreshold != null){
                    // Monthly points are stored and shown as plain integers and parsed back with
                    // toInt.
                    binding.edtMonthlyPointsThreshold.setText(data.monthlyBonus.pointsThreshold.toString())
                }

                if(data.monthlyBonus != null && data.monthlyBonus.vend != null){
                    binding.checkboxMonthlySelling.isChecked = data.monthlyBonus.vend
                }
                if(data.monthlyBonus != null && data.monthlyBonus.recharge != null){
                    // Monthly deposit enables checkboxTotalMonthly and the monthly recharge field
                    // through its listener.
                    binding.checkboxMonthlyDeposit.isChecked = data.monthlyBonus.recharge
                }
                if(data.monthlyBonus != null && data.monthlyBonus.rechargeTotal != null){
                    binding.checkboxTotalMonthly.isChecked = data.monthlyBonus.rechargeTotal
                }

                if(data.monthlyBonus != null && data.monthlyBonus.recycle != null){
                    // The shared rechargeFieldFollows listener on this box toggles only
                    // edtRechargeMonthly.
                    binding.checkboxRecoveryThresholdMonthly.isChecked = data.monthlyBonus.recycle
                }

                if (data.monthlyBonus != null && data.monthlyBonus.value != null) {
                    val editableText = ""
                    // The last bonus amount filled; the grant sections below follow a different
                    // rule for zero values.
                    binding.edtRechargeMonthly.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlyBonus.value.toString()
                        )
                    )
                }

                ///Daily Grant
                if(data.dailySub != null && data.dailySub.enabled != null){
                    // Ticking a grants box fires its listener, which enables every field in that
                    // period's grant block, including the nine multiple-recharge fields and any
                    // hidden ones, and turns on the shared start time field.
                    binding.checkboxGrantsDaily.isChecked = data.dailySub.enabled

                }

                // Subsidy amounts are also skipped when they equal 0, unlike the bonus amounts
                // above, so a stored 0 leaves the field as laid out. On save an empty field is not
                // written back, so that 0 stays in the object.
                if (data.dailySub != null && data.dailySub.recharge != null && data.dailySub.recharge != 0) {
                    val editableText = ""
                    binding.edtRechargeGrantDaily.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailySub.recharge.toString()
                        )
                    )
                }

                // recharge1 to recharge9 fill the nine multiple-grant fields one to one; these
                // show only while the daily subsidy type is selected, when the single recharge
                // field is hidden instead.
                if (data.dailySub != null && data.dailySub.recharge1 != null && data.dailySub.recharge1 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily1.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailySub.recharge1.toString()
                        )
                    )
                }
                // Same null and zero guard as recharge1; a 0 in any slot leaves that one field
                // empty while the others fill.
                if (data.dailySub != null && data.dailySub.recharge2 != null && data.dailySub.recharge2 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily2.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailySub.recharge2.toString()
                        )
                    )
                }
                // Slot three of nine; each slot is independent, so gaps between filled slots are
                // kept as they come.
                if (data.dailySub != null && data.dailySub.recharge3 != null && data.dailySub.recharge3 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily3.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailySub.recharge3.toString()
                        )
                    )
                }
                // Slot four; the daily grants listener enables this field together with the other
                // eight.
                if (data.dailySub != null && data.dailySub.recharge4 != null && data.dailySub.recharge4 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily4.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailySub.recharge4.toString()
                        )
                    )
                }
                // Slot five, formatted with the currency symbol like the other slots.
                if (data.dailySub != null && data.dailySub.recharge5 != null && data.dailySub.recharge5 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily5.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailySub.recharge5.toString()
                        )
                    )
                }
                // Slot six; its text goes through its own MarteNumberTextWatcher attached in
                // setupListeners.
                if (data.dailySub != null && data.dailySub.recharge6 != null && data.dailySub.recharge6 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily6.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailySub.recharge6.toString()
                        )
                    )
                }
                // Slot seven; saved back into recharge7 only when the field is non-empty.
                if (data.dailySub != null && data.dailySub.recharge7 != null && data.dailySub.recharge7 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily7.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailySub.recharge7.toString()
                        )
                    )
                }
                // Slot eight, guarded the same way as every other slot.
                if (data.dailySub != null && data.dailySub.recharge8 != null && data.dailySub.recharge8 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily8.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailySub.recharge8.toString()
                        )
                    )
                }
                // Last of the nine daily slots.
                if (data.dailySub != null && data.dailySub.recharge9 != null && data.dailySub.recharge9 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantDaily9.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailySub.recharge9.toString()
                        )
                    )
                }

                // The grant value is shown in both the standard and subsidy layouts, since it
                // lives in the grants block rather than the multiple-grant block.
                if (data.dailySub != null && data.dailySub.value != null && data.dailySub.value != 0) {
                    val editableText = ""
                    binding.edtValueGrantDaily.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailySub.value.toString()
                        )
                    )
                }

                // The daily grant has no per-day maximum field; maxDay is only read for the weekly
                // and monthly grants below.
                if (data.dailySub != null && data.dailySub.max != null && data.dailySub.max != 0) {
                    val editableText = ""
                    binding.edtMaxGrantDaily.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.dailySub.max.toString()
                        )
                    )
                }

                if (data.dailySub != null && data.dailySub.onlyTimeZone != null) {
                    // onlyTimeZone and cumulative are booleans, so they are copied whenever
                    // non-null, with no zero check; their boxes stay greyed until this period's
                    // grants box is ticked.
                    binding.checkboxTotalOnlyTimestampDaily.isChecked = data.dailySub.onlyTimeZone
                }

                if (data.dailySub != null && data.dailySub.cumulative != null) {
                    // Filled after the grants box, so if the grants box was ticked above, the
                    // cumulative box is already enabled when it is set.
                    binding.checkboxCumulativeDaily.isChecked = data.dailySub.cumulative
                }

                ///Weekly Grant
                if(data.weeklySub != null && data.weeklySub.enabled != null){
                    // Weekly grants follow the daily grant pattern; ticking this box also keeps
                    // the shared start time field on.
                    binding.checkboxGrantsWeekly.isChecked = data.weeklySub.enabled
                }

                // The single weekly recharge field, visible only under the Standard type; a 0
                // leaves it untouched.
                if (data.weeklySub != null && data.weeklySub.recharge != null && data.weeklySub.recharge != 0) {
                    val editableText = ""
                    binding.edtRechargeGrantWeekly.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.recharge.toString()
                        )
                    )
                }

                // recharge1 to recharge9 map one to one onto the weekly multiple-grant fields,
                // shown only under the weekly subsidy type.
                if (data.weeklySub != null && data.weeklySub.recharge1 != null && data.weeklySub.recharge1 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly1.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.recharge1.toString()
                        )
                    )
                }
                // Slot two; guarded on null and 0 like the daily slots.
                if (data.weeklySub != null && data.weeklySub.recharge2 != null && data.weeklySub.recharge2 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly2.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.recharge2.toString()
                        )
                    )
                }
                // Slot three of the weekly nine.
                if (data.weeklySub != null && data.weeklySub.recharge3 != null && data.weeklySub.recharge3 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly3.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.recharge3.toString()
                        )
                    )
                }
                // Slot four; enabled together with the other weekly slots by the weekly grants
                // listener.
                if (data.weeklySub != null && data.weeklySub.recharge4 != null && data.weeklySub.recharge4 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly4.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.recharge4.toString()
                        )
                    )
                }
                // Slot five, formatted with the currency symbol.
                if (data.weeklySub != null && data.weeklySub.recharge5 != null && data.weeklySub.recharge5 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly5.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.recharge5.toString()
                        )
                    )
                }
                // Slot six; its text passes through its own MarteNumberTextWatcher.
                if (data.weeklySub != null && data.weeklySub.recharge6 != null && data.weeklySub.recharge6 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly6.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.recharge6.toString()
                        )
                    )
                }
                // Slot seven; written back to recharge7 only when non-empty.
                if (data.weeklySub != null && data.weeklySub.recharge7 != null && data.weeklySub.recharge7 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly7.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.recharge7.toString()
                        )
                    )
                }
                // Slot eight, same guard.
                if (data.weeklySub != null && data.weeklySub.recharge8 != null && data.weeklySub.recharge8 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly8.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.recharge8.toString()
                        )
                    )
                }
                // Last of the nine weekly slots.
                if (data.weeklySub != null && data.weeklySub.recharge9 != null && data.weeklySub.recharge9 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantWeekly9.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.recharge9.toString()
                        )
                    )
                }

                // The weekly grant value, guarded on null and 0.
                if (data.weeklySub != null && data.weeklySub.value != null && data.weeklySub.value != 0) {
                    val editableText = ""
                    binding.edtValueGrantWeekly.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.value.toString()
                        )
                    )
                }

                // The weekly overall maximum, distinct from the per-day maximum filled next.
                if (data.weeklySub != null && data.weeklySub.max != null && data.weeklySub.max != 0) {
                    val editableText = ""
                    binding.edtMaxGrantWeekly.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.max.toString()
                        )
                    )
                }

                // maxDay is the extra field weekly and monthly grants have over daily, shown in
                // edtDailyMaxGrantWeekly; a 0 is skipped like every other subsidy amount.
                if (data.weeklySub != null && data.weeklySub.maxDay != null && data.weeklySub.maxDay != 0) {
                    val editableText = ""
                    binding.edtDailyMaxGrantWeekly.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.weeklySub.maxDay.toString()
                        )
                    )
                }

                if (data.weeklySub != null && data.weeklySub.onlyTimeZone != null) {
                    // Greyed until checkboxGrantsWeekly is ticked, but the checked state set here
                    // is saved either way.
                    binding.checkboxTotalOnlyTimestampWeekly.isChecked = data.weeklySub.onlyTimeZone
                }

                if (data.weeklySub != null && data.weeklySub.cumulative != null) {
                    // The weekly cumulative box, set after the grants box so its enabled state is
                    // already known.
                    binding.checkboxCumulativeWeekly.isChecked = data.weeklySub.cumulative
                }

                ///Monthly Grant
                if(data.monthlySub != null && data.monthlySub.enabled != null){
                    // Monthly grants follow the weekly pattern, including the per-day maximum.
                    binding.checkboxGrantsMonthly.isChecked = data.monthlySub.enabled
                }

                // The single monthly recharge field, visible only under Standard.
                if (data.monthlySub != null && data.monthlySub.recharge != null && data.monthlySub.recharge != 0) {
                    val editableText = ""
                    binding.edtRechargeGrantMonthly.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.recharge.toString()
                        )
                    )
                }

                // recharge1 to recharge9 fill the monthly multiple-grant fields, shown only under
                // the monthly subsidy type.
                if (data.monthlySub != null && data.monthlySub.recharge1 != null && data.monthlySub.recharge1 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly1.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.recharge1.toString()
                        )
                    )
                }
                // Slot two of the monthly nine.
                if (data.monthlySub != null && data.monthlySub.recharge2 != null && data.monthlySub.recharge2 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly2.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.recharge2.toString()
                        )
                    )
                }
                // Slot three.
                if (data.monthlySub != null && data.monthlySub.recharge3 != null && data.monthlySub.recharge3 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly3.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.recharge3.toString()
                        )
                    )
                }
                // Slot four; enabled with the others by the monthly grants listener.
                if (data.monthlySub != null && data.monthlySub.recharge4 != null && data.monthlySub.recharge4 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly4.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.recharge4.toString()
                        )
                    )
                }
                // Slot five.
                if (data.monthlySub != null && data.monthlySub.recharge5 != null && data.monthlySub.recharge5 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly5.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.recharge5.toString()
                        )
                    )
                }
                // Slot six.
                if (data.monthlySub != null && data.monthlySub.recharge6 != null && data.monthlySub.recharge6 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly6.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.recharge6.toString()
                        )
                    )
                }
                // Slot seven.
                if (data.monthlySub != null && data.monthlySub.recharge7 != null && data.monthlySub.recharge7 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly7.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.recharge7.toString()
                        )
                    )
                }
                // Slot eight.
                if (data.monthlySub != null && data.monthlySub.recharge8 != null && data.monthlySub.recharge8 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly8.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.recharge8.toString()
                        )
                    )
                }
                // Last of the nine monthly slots.
                if (data.monthlySub != null && data.monthlySub.recharge9 != null && data.monthlySub.recharge9 != 0) {
                    val editableText = ""
                    binding.edtRechargeMultipleGrantMonthly9.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.recharge9.toString()
                        )
                    )
                }

                // The monthly grant value, guarded on null and 0.
                if (data.monthlySub != null && data.monthlySub.value != null && data.monthlySub.value != 0) {
                    val editableText = ""
                    binding.edtValueGrantMonthly.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.value.toString()
                        )
                    )
                }

                // The monthly overall maximum.
                if (data.monthlySub != null && data.monthlySub.max != null && data.monthlySub.max != 0) {
                    val editableText = ""
                    binding.edtMaxGrantMonthly.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.max.toString()
                        )
                    )
                }

                // The monthly per-day maximum, shown in edtDailyMaxGrantMonthly.
                if (data.monthlySub != null && data.monthlySub.maxDay != null && data.monthlySub.maxDay != 0) {
                    val editableText = ""
                    binding.edtDailyMaxGrantMonthly.setText(
                        editableText.marteNumericParamWithSymbol(
                            viewModel.marteSessionUtils.vmi!!,
                            data.monthlySub.maxDay.toString()
                        )
                    )
                }

                if (data.monthlySub != null && data.monthlySub.onlyTimeZone != null) {
                    // The monthly onlyTimeZone box, greyed until the monthly grants box is ticked.
                    binding.checkboxTotalOnlyTimestampMonthly.isChecked = data.monthlySub.onlyTimeZone
                }

                if (data.monthlySub != null && data.monthlySub.cumulative != null) {
                    // The last widget filled; only the lock check below follows.
                    binding.checkboxCumulativeMonthly.isChecked = data.monthlySub.cumulative
                }

                // The check box listeners fired while filling can enable threshold fields even
                // under a subsidy type, and the radio listener may have run before them or not at
                // all if the button was already checked, so the bonus sections are locked again
                // after every box is set.
                if (binding.RadioBtnDailySubsidy.isChecked || binding.RadioBtnWeeklySubsidy.isChecked || binding.RadioBtnMonthlySubsidy.isChecked) {
                    enableOrDisableBonus(false)
                }

            }
        }
    }

    private fun setupListeners() {
        // Reads the binding property once; the lambdas below capture this local instead of
        // rereading _binding, so they use the views they were attached to. enableOrDisableBonus,
        // which they call, still reads the property.
        val binding = binding

        // Navigating up does not call setUpNewBonus, so form edits are not written into newBonus;
        // only a type set by a radio listener has already changed that object.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnConfirm.setOnClickListener {
            // Confirming before fillPage has delivered does nothing, since there is no object to
            // write into.
            if (newBonus == null) return@setOnClickListener

            // The success dialog is shown right after setUpNewBonus returns; nothing here waits on
            // an outcome of setBonus, and an exception thrown while parsing a field stops before
            // the dialog appears.
            setUpNewBonus()
            AlertDialogManager.showAlertDialog(
                requireActivity(), Alert.Simple(
                    Alert.SUCCESS,
                    R.string.marte_param_config_saved_success,
                    R.string.dialog_generic_close,
                    {
                        // Closing the dialog leaves the screen through the same popBackStack call
                        // as the toolbar.
                        findNavController().popBackStack()
                    },
                    null,
                    {}
                )
            )
        }

        // Only the button becoming checked acts; each radio listener sets every visibility in the
        // grants area, so the result does not depend on which type was selected before.
        binding.RadioBtnBonus.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Standard shows all three grant blocks with their single recharge fields and
                // hides the three nine-field multiple-grant blocks.
                newBonus?.type = "Standard"
                binding.grantsBlockDaily.visibility = View.VISIBLE
                binding.multipleGrantsBlockDaily.visibility = View.GONE
                binding.edtRechargeGrantDaily.visibility = View.VISIBLE
                binding.grantsBlockWeekly.visibility = View.VISIBLE
                binding.multipleGrantsBlockWeekly.visibility = View.GONE
                binding.edtRechargeGrantWeekly.visibility = View.VISIBLE
                binding.grantsBlockMonthly.visibility = View.VISIBLE
                binding.multipleGrantsBlockMonthly.visibility = View.GONE
                binding.edtRechargeGrantMonthly.visibility = View.VISIBLE
                // Standard unlocks the threshold sections; enableOrDisableBonus(true) turns
                // dependent fields on only where their boxes are ticked.
                enableOrDisableBonus(true)
            }
        }
        binding.RadioBtnDailySubsidy.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // A subsidy type shows only its own period's grant block, swaps the single
                // recharge field for the nine multiple ones, and locks the bonus sections.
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
                // Weekly subsidies hide the daily and monthly grant blocks; text in hidden fields
                // is still read on save, since setUpNewBonus never checks visibility.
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
                // Monthly subsidies show only the monthly block; like the other subsidy types,
                // they lock all three bonus periods, not just the monthly one.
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

        // Each currency field gets its own MarteNumberTextWatcher bound to that EditText;
        // viewModel.marteSessionUtils.vmi is evaluated once here, when the watcher is built.
        binding.edtDailyCreditThreshold.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtDailyCreditThreshold,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        // The daily recharge amount gets the same watcher as the credit threshold, matching the
        // symbol formatting used when the form is filled.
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
        // The nine daily multiple-grant fields each get a watcher even while hidden, so text set
        // into them while hidden is processed the same way.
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
        // The single daily recharge field also gets a watcher, although only one of it and the
        // nine multiple fields is visible at a time.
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
        // The daily maximum field; daily grants have no per-day maximum watcher because there is
        // no such field.
        binding.edtMaxGrantDaily.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtMaxGrantDaily,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        // The nine weekly multiple-grant fields, wired the same way as the daily ones.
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
        // The weekly per-day maximum also gets a currency watcher, matching its symbol-formatted
        // fill and its cash conversion on save.
        binding.edtDailyMaxGrantWeekly.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtDailyMaxGrantWeekly,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )
        // The nine monthly multiple-grant fields, wired like the daily and weekly ones.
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
        // The last currency watcher; the percent, points and start time fields get none of these.
        binding.edtDailyMaxGrantMonthly.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtDailyMaxGrantMonthly,
                requireActivity(),
                viewModel.marteSessionUtils.vmi
            )
        )

        // The credit box alone gates both the amount and the percent field; it then rereads all
        // boxes, because selling depends on credit or points and the recharge field on any of four
        // boxes.
        binding.checkboxDailyCreditThreshold.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.edtDailyCreditThreshold.isEnabled = isChecked
            binding.edtDailyCreditThreshold.isFocusable = isChecked
            binding.edtDailyCreditThreshold.isFocusableInTouchMode = isChecked

            binding.edtDailyCreditThresholdPercent.isEnabled = isChecked
            binding.edtDailyCreditThresholdPercent.isFocusable = isChecked
            binding.edtDailyCreditThresholdPercent.isFocusableInTouchMode = isChecked

            // Example: unticking credit while points is still ticked keeps selling enabled; with
            // both unticked, selling is greyed with colorPrimary63 but keeps its checked state.
            if (binding.checkboxDailyCreditThreshold.isChecked || binding.checkboxDailyPointsThreshold.isChecked) {
                binding.checkboxDailySelling.isEnabled = true
                binding.checkboxDailySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxDailySelling.isEnabled = false
                binding.checkboxDailySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            // The same four-box rule as rechargeFieldFollows: the daily recharge field is on if
            // any of credit, points, deposit or recovery is ticked.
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

        // The points box gates only its own field directly; selling and the recharge field are
        // reevaluated exactly as in the credit listener.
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

        // Deposit alone gates the total box; unticking deposit greys the total box but leaves its
        // checked state, which setUpNewBonus still saves.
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


        // Recovery has no dependent box of its own, so the shared helper, which only sets the
        // recharge field, covers it.
        binding.checkboxRecoveryThreshold.setOnCheckedChangeListener(
            rechargeFieldFollows(binding.edtRechargeDaily, binding.checkboxDailyCreditThreshold, binding.checkboxDailyPointsThreshold, binding.checkboxDailyDeposit, binding.checkboxRecoveryThreshold)
        )

        // Weekly credit listener, identical to the daily one but reading and writing only weekly
        // widgets.
        binding.checkboxWeeklyCreditThreshold.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.edtWeeklyCreditThreshold.isEnabled = isChecked
            binding.edtWeeklyCreditThreshold.isFocusable = isChecked
            binding.edtWeeklyCreditThreshold.isFocusableInTouchMode = isChecked

            binding.edtWeeklyCreditThresholdPercent.isEnabled = isChecked
            binding.edtWeeklyCreditThresholdPercent.isFocusable = isChecked
            binding.edtWeeklyCreditThresholdPercent.isFocusableInTouchMode = isChecked

            if (binding.checkboxWeeklyCreditThreshold.isChecked || binding.checkboxWeeklyPointsThreshold.isChecked) {
                binding.checkboxWeeklySelling.isEnabled = true
                binding.checkboxWeeklySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
            } else {
                binding.checkboxWeeklySelling.isEnabled = false
                binding.checkboxWeeklySelling.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)
            }
            // Weekly recovery is read from checkboxRecoveryThresholdWeekly, while the daily one
            // has no period suffix.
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

        // Weekly points listener; the selling and recharge rules are reevaluated as in daily.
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

        // Weekly deposit gates checkboxTotalWeekly and joins the four-box rule for
        // edtRechargeWeekly.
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


        // The same helper, given the weekly field and the four weekly boxes.
        binding.checkboxRecoveryThresholdWeekly.setOnCheckedChangeListener(
            rechargeFieldFollows(binding.edtRechargeWeekly, binding.checkboxWeeklyCreditThreshold, binding.checkboxWeeklyPointsThreshold, binding.checkboxWeeklyDeposit, binding.checkboxRecoveryThresholdWeekly)
        )

        // Monthly credit listener, the monthly copy of the daily and weekly ones.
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

        // Monthly points listener.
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

        // Monthly deposit gates checkboxTotalMonthly.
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

        // The same helper, given the monthly field and the four monthly boxes.
        binding.checkboxRecoveryThresholdMonthly.setOnCheckedChangeListener(
            rechargeFieldFollows(binding.edtRechargeMonthly, binding.checkboxMonthlyCreditThreshold, binding.checkboxMonthlyPointsThreshold, binding.checkboxMonthlyDeposit, binding.checkboxRecoveryThresholdMonthly)
        )

        // Ticking or unticking daily grants sets all daily grant fields at once, visible or
        // hidden; there is no daily maxDay field to toggle.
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
            // The timezone-only and cumulative boxes follow this grants box directly; their
            // checked states are left as they are either way.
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
            // The start time field is shared by the three periods, so it stays on while any grants
            // box is ticked; for example, unticking daily with monthly still ticked keeps it
            // enabled.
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
        // Weekly grants toggle the same set as daily plus the per-day maximum field.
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
            // Weekly timezone-only and cumulative boxes follow checkboxGrantsWeekly.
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
            // The same three-box rule for the shared start time field as in the daily listener.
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
        // Monthly grants listener, toggling the monthly fields including its per-day maximum.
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
            // Third copy of the shared start time rule, so any of the three grants boxes can turn
            // it on or off.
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
        // The three percent fields get their own watchers built from the binding and this fragment
        // instead of MarteNumberTextWatcher; they are attached last, after every check box
        // listener.
        binding.edtDailyCreditThresholdPercent.addTextChangedListener(
            DailyCreditThresholdWatcher(
                binding, this
            )
        )
        binding.edtWeeklyCreditThresholdPercent.addTextChangedListener(
            WeeklyCreditThresholdWatcher(
                binding, this
            )
        )
        binding.edtMonthlyCreditThresholdPercent.addTextChangedListener(
            MonthlyCreditThresholdWatcher(
                binding, this
            )
        )
    }

    /**
     * Enables or disables the bonus check boxes and their related fields, and tints the check boxes
     * with the primary color or its faded variant.
     */
    /** A period's recharge field is on while any of its four threshold boxes is ticked. */
    private fun rechargeFieldFollows(field: EditText, vararg boxes: CompoundButton) =
        CompoundButton.OnCheckedChangeListener { _, _ ->
            val on = boxes.any { it.isChecked }
            // The listener ignores its own arguments and rereads every box; for example, with
            // deposit ticked, unticking recovery still leaves the field enabled.
            field.isEnabled = on
            field.isFocusable = on
            field.isFocusableInTouchMode = on
        }

    /**
     * Changes only isEnabled, focusability and tints, never isChecked, so locking keeps every tick
     * and a later unlock rebuilds field states from those ticks; setting isEnabled does not fire
     * any checked-change listener.
     */
    private fun enableOrDisableBonus(enabled: Boolean){
        binding.apply {
            // Unlock path: each box is enabled unconditionally, each dependent field only when its
            // box is ticked; fields whose box is unticked are left as they were, which after a
            // lock means disabled.
            if (enabled) {
                checkboxDailyCreditThreshold.isEnabled = true
                checkboxDailyCreditThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)
                // Credit ticked: both the amount and the percent field come back, mirroring what
                // the credit listener does.
                if (checkboxDailyCreditThreshold.isChecked) {
                    edtDailyCreditThreshold.isEnabled = true
                    edtDailyCreditThreshold.isFocusable = true
                    edtDailyCreditThreshold.isFocusableInTouchMode = true
                    edtDailyCreditThresholdPercent.isEnabled = true
                    edtDailyCreditThresholdPercent.isFocusable = true
                    edtDailyCreditThresholdPercent.isFocusableInTouchMode = true
                }
                if (checkboxDailyPointsThreshold.isChecked) {
                    edtDailyPointsThreshold.isEnabled = true
                    edtDailyPointsThreshold.isFocusable = true
                    edtDailyPointsThreshold.isFocusableInTouchMode = true
                }

                checkboxDailyPointsThreshold.isEnabled = true
                checkboxDailyPointsThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                // Selling needs at least one threshold ticked, credit or points; the daily recharge
                // field also comes on for deposit or recovery below. Otherwise they keep their
                // previous state, for example still disabled after a disable call.
                if (checkboxDailyCreditThreshold.isChecked || checkboxDailyPointsThreshold.isChecked) {
                    checkboxDailySelling.isEnabled = true
                    checkboxDailySelling.buttonTintList =
                        activity?.getColorStateList(R.color.colorPrimary)

                    edtRechargeDaily.isEnabled = true
                    edtRechargeDaily.isFocusable = true
                    edtRechargeDaily.isFocusableInTouchMode = true
                }

                // Deposit or recovery alone also reopens the recharge field, completing the
                // four-box rule that the listeners use.
                if (checkboxDailyDeposit.isChecked || checkboxRecoveryThreshold.isChecked) {
                    edtRechargeDaily.isEnabled = true
                    edtRechargeDaily.isFocusable = true
                    edtRechargeDaily.isFocusableInTouchMode = true
                }

                checkboxDailyDeposit.isEnabled = true
                checkboxDailyDeposit.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                // The total box follows deposit only when deposit is ticked; otherwise it stays as
                // the lock branch or the deposit listener left it.
                if (checkboxDailyDeposit.isChecked) {
                    checkboxTotalDaily.isEnabled = true
                    checkboxTotalDaily.buttonTintList =
                        activity?.getColorStateList(R.color.colorPrimary)
                }

                // Recovery is enabled last in the daily section; it has no dependent widget other
                // than the recharge field handled above.
                checkboxRecoveryThreshold.isEnabled = true
                checkboxRecoveryThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                /* Weekly */

                checkboxWeeklyCreditThreshold.isEnabled = true
                // Weekly unlock, step for step the same as daily with the Weekly-suffixed widgets.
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

                // Deposit or recovery reopens the weekly recharge field, as for daily.
                if (checkboxWeeklyDeposit.isChecked || checkboxRecoveryThresholdWeekly.isChecked) {
                    edtRechargeWeekly.isEnabled = true
                    edtRechargeWeekly.isFocusable = true
                    edtRechargeWeekly.isFocusableInTouchMode = true
                }

                checkboxWeeklyDeposit.isEnabled = true
                checkboxWeeklyDeposit.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                // The weekly total box follows weekly deposit only when it is ticked.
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
                // Monthly unlock, the same steps with the Monthly-suffixed widgets.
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

                // Deposit or recovery reopens the monthly recharge field.
                if (checkboxMonthlyDeposit.isChecked || checkboxRecoveryThresholdMonthly.isChecked) {
                    edtRechargeMonthly.isEnabled = true
                    edtRechargeMonthly.isFocusable = true
                    edtRechargeMonthly.isFocusableInTouchMode = true
                }

                checkboxMonthlyDeposit.isEnabled = true
                checkboxMonthlyDeposit.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary)

                // The monthly total box follows monthly deposit only when it is ticked.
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
                // Lock path: every box and field of the three periods is disabled and faded
                // regardless of ticks; the checked states survive, so setUpNewBonus still saves
                // them.
                checkboxDailyCreditThreshold.isEnabled = false
                checkboxDailyCreditThreshold.buttonTintList =
                    activity?.getColorStateList(R.color.colorPrimary63)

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

                // The daily recharge field is disabled last, even if one of its four boxes is
                // ticked.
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

                // Weekly disables the points box, then its field, then tints the box; none of
                // these calls fires a listener, so the order within this branch has no effect.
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

                // The weekly recharge field is locked whatever its four boxes show.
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

                // Monthly follows the same order as weekly for the points box and field.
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

                // The monthly recharge field is locked last; after this branch no threshold field
                // in any period can receive focus.
                edtRechargeMonthly.isEnabled = false
                edtRechargeMonthly.isFocusable = false
                edtRechargeMonthly.isFocusableInTouchMode = false
            }
        }
    }

    // Copies the values of the bonus form into the pending bonus and hands it to the view model.
    private fun setUpNewBonus() {
        // binding.apply resolves the widget names below against the binding; this reads widgets,
        // so it must run while the view exists.
        binding.apply {
            if (newBonus == null) {
                return
            }
            if (viewModel.marteSessionUtils.vmi != null) {
                val vmi = viewModel.marteSessionUtils.vmi!!
                "".marteCurrencySymbol(vmi)
            }
            // bonus is the same object as newBonus, so every assignment below changes it in place,
            // including the period objects created when they were null.
            val bonus = newBonus!!
            bonus.isMultiVend = checkboxGrantsMultiVend.isChecked
            // An empty start time leaves startHour unchanged; a non-numeric value such as 6:30
            // makes toInt throw NumberFormatException.
            if (edtGrantStartTime.text.isNotEmpty()) bonus.startHour =
                edtGrantStartTime.text.toString().toInt()

            // A missing period object is created empty before writing, so after saving all six
            // nested objects are non-null even if the loaded bonus had none.
            if (bonus.dailyBonus == null) bonus.dailyBonus = BonusSubBonus()
            val daily = bonus.dailyBonus
            // Check box states are always written, ticked or not, enabled or greyed; only text
            // fields are skipped when empty.
            daily.sales = checkboxDailyCreditThreshold.isChecked
            // Dots are dropped as thousands separators and the comma becomes the decimal point, so
            // text that reads 1.234,50 after removing the currency symbol reaches
            // performCashConversionForMarte as 1234.50.
            if (edtDailyCreditThreshold.text.isNotEmpty()) daily.creditThreshold =
                SelectionUtils.performCashConversionForMarte(
                    edtDailyCreditThreshold.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            // Percent signs, commas and dots are stripped, then whitespace: 12,5 % becomes 125 and
            // 15 % becomes 15; text that strips to nothing, such as a lone %, passes the
            // isNotEmpty check and makes toInt throw.
            if (edtDailyCreditThresholdPercent.text.isNotEmpty()) daily.creditPercentage =
                edtDailyCreditThresholdPercent.text.toString().replace("[%,.]".toRegex(), "")
                    .replace("\\s+".toRegex(), "").toInt()
            daily.points = checkboxDailyPointsThreshold.isChecked
            // Points are parsed directly with toInt, so text such as 1.000 throws
            // NumberFormatException instead of being cleaned.
            if (edtDailyPointsThreshold.text.isNotEmpty()) daily.pointsThreshold =
                edtDailyPointsThreshold.text.toString().toInt()
            // vend is saved from the selling box's checked state even while the box is greyed
            // because neither threshold is ticked.
            daily.vend = checkboxDailySelling.isChecked
            daily.recharge = checkboxDailyDeposit.isChecked
            daily.recycle = checkboxRecoveryThreshold.isChecked
            daily.rechargeTotal = checkboxTotalDaily.isChecked
            // An empty recharge field keeps the loaded value; clearing the field on screen does
            // not clear daily.value.
            if (edtRechargeDaily.text.isNotEmpty()) daily.value =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeDaily.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )

            // Weekly mirrors daily field for field, reading the Weekly-suffixed widgets and
            // checkboxRecoveryThresholdWeekly.
            if (bonus.weeklyBonus == null) bonus.weeklyBonus = BonusSubBonus()
            val weekly = bonus.weeklyBonus
            weekly.sales = checkboxWeeklyCreditThreshold.isChecked
            // Same cleanup and conversion as the daily threshold; an empty field keeps
            // weekly.creditThreshold as loaded.
            if (edtWeeklyCreditThreshold.text.isNotEmpty()) weekly.creditThreshold =
                SelectionUtils.performCashConversionForMarte(
                    edtWeeklyCreditThreshold.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            // Same stripping as daily, so 20 % is saved as 20.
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
            // An empty weekly recharge field keeps the loaded weekly.value.
            if (edtRechargeWeekly.text.isNotEmpty()) weekly.value =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeWeekly.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )

            // Monthly mirrors daily and weekly, reading the Monthly-suffixed widgets.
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
            // Same percent stripping as daily and weekly.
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
            // An empty monthly recharge field keeps the loaded monthly.value.
            if (edtRechargeMonthly.text.isNotEmpty()) monthly.value =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeMonthly.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )

            //region DAILY SUB
            if (bonus.dailySub == null) bonus.dailySub = BonusSubSub()
            // dailySub is written from every grant field whatever type is selected; hidden single
            // or multiple recharge fields keep and save their last text.
            val dailySub = bonus.dailySub
            dailySub.enabled = checkboxGrantsDaily.isChecked
            // The single recharge and recharge1 to recharge9 are all read; under Standard only the
            // single one is visible, under the daily subsidy type only the nine.
            if (edtRechargeGrantDaily.text.isNotEmpty()) dailySub.recharge =
                SelectionUtils.performCashConversionForMarte(
                    edtRechargeGrantDaily.text.toString().removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            // Each slot goes through the same separator cleanup; an empty slot keeps its loaded
            // value, including a 0 that was never shown.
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
            // The daily grant value, cleaned and converted like the recharge slots.
            if (edtValueGrantDaily.text.isNotEmpty()) dailySub.value =
                SelectionUtils.performCashConversionForMarte(
                    edtValueGrantDaily.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            // The daily overall maximum; dailySub.maxDay is neither filled nor saved in this
            // class.
            if (edtMaxGrantDaily.text.isNotEmpty()) dailySub.max =
                SelectionUtils.performCashConversionForMarte(
                    edtMaxGrantDaily.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            // onlyTimeZone and cumulative are saved even while their boxes are greyed because the
            // grants box is unticked.
            dailySub.onlyTimeZone = checkboxTotalOnlyTimestampDaily.isChecked
            dailySub.cumulative = checkboxCumulativeDaily.isChecked
            //endregion
            //region WEEKLY SUB
            if (bonus.weeklySub == null) bonus.weeklySub = BonusSubSub()
            // Weekly grant section, the same steps as daily plus maxDay.
            val weeklySub = bonus.weeklySub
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
            // The weekly per-day maximum, cleaned and converted like the other amounts.
            if (edtDailyMaxGrantWeekly.text.isNotEmpty()) weeklySub.maxDay =
                SelectionUtils.performCashConversionForMarte(
                    edtDailyMaxGrantWeekly.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            // Weekly booleans are saved from the boxes whether or not the boxes are enabled.
            weeklySub.onlyTimeZone = checkboxTotalOnlyTimestampWeekly.isChecked
            weeklySub.cumulative = checkboxCumulativeWeekly.isChecked
            //endregion
            //region MONTHLY SUB
            if (bonus.monthlySub == null) bonus.monthlySub = BonusSubSub()
            // Monthly grant section, the same steps as weekly.
            val monthlySub = bonus.monthlySub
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
            // The monthly per-day maximum.
            if (edtDailyMaxGrantMonthly.text.isNotEmpty()) monthlySub.maxDay =
                SelectionUtils.performCashConversionForMarte(
                    edtDailyMaxGrantMonthly.text.toString()
                        .removeCurrencySymbolForTextWatcher()
                        .replace(".", "")
                        .replace(",", "."),
                    LinePriceOperator.Edit
                )
            // The last writes before the whole object goes to viewModel.setBonus, which receives
            // the same instance held in newBonus.
            monthlySub.onlyTimeZone = checkboxTotalOnlyTimestampMonthly.isChecked
            monthlySub.cumulative = checkboxCumulativeMonthly.isChecked
            //endregion
            viewModel.setBonus(bonus)
        }
    }

    override fun onBackPressed() {
        // Leaves the screen like the toolbar button, without saving the form.
        findNavController().popBackStack()
    }
}
