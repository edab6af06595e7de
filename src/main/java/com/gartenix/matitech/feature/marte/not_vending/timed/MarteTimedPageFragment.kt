/*
 * Hosts the settings page for timed mode, backed by a shared configuration object. Values arrive
 * from the view model's fillPage observer and fill radio buttons and text fields. The setTimerList
 * observer pads the timer list to 32 entries. The interface radios then decide how many of those
 * timers the two-column grid shows. On confirm, the interface code, the active line count and the
 * first N timers are written into viewModel.marteSessionUtils.vmi.configuration, and
 * saveTimerSettings copies every other field into its timerConf. Every write goes through a
 * null-safe chain, so a missing vmi, configuration or timerConf turns the write into a no-op.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import RenmeTor.Display
import RenmeTor.Inhibit
import RenmeTor.Timer
import RenmeTor.TimerConf

import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.MarteTimedPageFragmentBinding
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils
import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperator
import com.gartenix.matitech.utils.MarteNumberTextWatcher
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher

import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for the timed-mode settings page. Its state lives in the views and in the configuration
 * reached through viewModel.marteSessionUtils.vmi, and tapping a grid cell routes to
 * navigateToDetail.
 */
@AndroidEntryPoint
class MarteTimedPageFragment : Hilt_MarteTimedPageFragment() {

    /**
     * Time from SystemClock.elapsedRealtime() of the last grid tap that navigateToDetail accepted;
     * 0 means none yet. It gives a 1000 ms debounce.
     */
    private var mLastClickTime: Long = 0

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter below throws
     * NullPointerException if read outside that window.
     */
    private var _binding: MarteTimedPageFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MarteTimedPageViewModel by viewModels()
    /**
     * The last TimerConf received through fillPage. In this class it is only read back while
     * filling the page, never while saving.
     */
    private var newTimerConf: TimerConf? = null
    /**
     * Holds the working timer list, padded to exactly 32 entries when setTimerList delivers 32 or
     * fewer. The interface radios show prefixes of it in the grid, and confirm copies a prefix
     * into configuration.timers.
     */
    var newTimerList: MutableList<Timer>? = null
    /**
     * Created lazily on first use. Each cell click passes its number to navigateToDetail.
     */
    val timerListAdapter by lazy { MarteTimerListAdapter(::navigateToDetail) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated without attaching it to the container, which leaves attachment
        // to the fragment framework.
        _binding = MarteTimedPageFragmentBinding.inflate(inflater, container, false)

        setupStatusBar(binding.root)

        // Margins end up as inset plus 20 dp on the left, right and bottom, and 20 dp alone on
        // top. For example, at density 2 and a 48 px bottom bar, the bottom margin is 48 + 40 = 88
        // px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnConfirm) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars(),
            )
            // This is the same layout params object that binding.btnConfirm.layoutParams returns
            // further down. The setMargins call there overwrites the left, right and bottom values
            // set here.
            val params = v.layoutParams as ViewGroup.MarginLayoutParams

            // Apply the system bar insets as margins
            params.apply {
                leftMargin = insets.left; bottomMargin = insets.bottom; rightMargin =
                insets.right
            }
            v.layoutParams = params

            // Add a 20dp offset around the system bar insets
            val marginInPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    resources.displayMetrics,
                ).toInt()
            // The dp value is converted with the current display metrics, so the 20 dp offset
            // scales with screen density.
            val layoutParams = binding.btnConfirm.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                insets.left + marginInPx,
                marginInPx,
                insets.right + marginInPx,
                insets.bottom + marginInPx,
            )
            binding.btnConfirm.layoutParams = layoutParams

            // Consume the insets so they are not passed down to descendant views
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    /**
     * The view reference is dropped when the view is destroyed, while the fragment instance itself
     * may outlive it on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are registered before the observers. That way, radio changes made by the
        // fillPage observer go through the same listeners that resize the grid and clear the line
        // count.
        setupListeners()
        observeViewModel()

        // Two columns are laid out with the application context rather than the fragment's
        // context.
        val gridLayoutManager = GridLayoutManager(MatiTechApplication.appContext, 2)
        binding.timerRecycler.layoutManager = gridLayoutManager
        // Keeping zero recycled views of type 0 means rows scrolled away are not reused, so new
        // rows get freshly created views.
        binding.timerRecycler.recycledViewPool.setMaxRecycledViews(0, 0)
        binding.timerRecycler.isNestedScrollingEnabled = false
        // The adapter is attached after the observers are registered. The grid stays empty until
        // an interface radio listener submits a prefix of newTimerList.
        binding.timerRecycler.adapter = timerListAdapter
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // A null content value skips the whole block. Non-null data is normalised to 32 timers and
        // mirrored into configuration.timers.
        viewModel.setTimerList.observe(viewLifecycleOwner) {
            (it.getContentIfNotHandledOrNull() as List<Timer>?)?.let { data ->
                if (data.isNotEmpty()) {
                    // For example, 5 received timers gain 27 zeroed timers numbered 6 to 32. A
                    // list of 32 or more is kept as it is.
                    newTimerList = data.toMutableList()
                    val size = newTimerList?.size ?: 0
                    var i = size + 1
                    if (size < 32) {
                        // Pad the list up to 32 timers
                        for (j in size until 32) {
                            newTimerList?.add(
                                Timer(i, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, Inhibit(0, false), Display(0, false))
                            )
                            i++
                        }
                    }
                } else {
                    // An empty list becomes 32 zeroed timers numbered 1 to 32.
                    newTimerList = ArrayList()
                    for (i in 1..32) {
                        newTimerList?.add(
                            Timer(i, 0, 0, 0, 0, 0, 0, 0, false, 0, false, false, Inhibit(0, false), Display(0, false))
                        )
                    }
                }
                // The copy gives configuration.timers its own ArrayList, though it holds the same
                // Timer instances as newTimerList. Later changes to newTimerList's size therefore
                // do not reach the configuration.
                val mTimerList: ArrayList<Timer> = ArrayList()
                newTimerList?.let { timerList ->
                    for (item in timerList) {
                        mTimerList.add(item)
                    }
                }
                viewModel.marteSessionUtils.vmi?.configuration?.timers =
                    mTimerList
            }
        }

        // Only a non-empty string is applied. Setting the text runs the line-count watcher, which
        // may raise it to 1 or switch the interface to RIO.
        viewModel.setNumPriceLines.observe(viewLifecycleOwner) {
            (it.getContentIfNotHandledOrNull() as String?)?.takeIf {
                it.isNotEmpty()
            }?.let { data ->
                binding.edtTimerLinesActive.setText(data)
            }
        }

        // Each delivered TimerConf is stored in newTimerConf and copied field by field into the
        // views. A null conf checks None and every "Disactive" radio, and leaves all text fields
        // untouched.
        viewModel.fillPage.observe(viewLifecycleOwner) {
            val binding = this.binding
            newTimerConf = it
            // Code 0 maps to None, 1 to KPM, 3 to MiniKPD and 4 to RIO. Any other value, including
            // 2, falls back to None. When the check state actually changes, the radio's listener
            // runs and empties edtTimerLinesActive, so a line count shown before this point is
            // cleared.
            when (newTimerConf?.`interface`) {
                0 -> {
                    binding.RadioBtnNone.isChecked = true
                }

                1 -> {
                    binding.RadioBtnKPM.isChecked = true
                }

                3 -> {
                    binding.RadioBtnMiniKPD.isChecked = true
                }

                4 -> {
                    binding.RadioBtnRIO.isChecked = true
                }

                else -> {
                    binding.RadioBtnNone.isChecked = true
                }
            }
            // Each boolean sets its "Active" radio when exactly true. Otherwise it sets its
            // "Disactive" counterpart, so a null conf reads as inactive.
            if (newTimerConf?.isGlobalInhibit == true) {
                binding.radioButtonGlobalInhibitActive.isChecked = true
            } else {
                binding.radioButtonGlobalInhibitDisactive.isChecked = true
            }
            if (newTimerConf?.isMultiLine == true) {
                binding.radioButtonMultilineActive.isChecked = true
            } else {
                binding.radioButtonMultilineDisactive.isChecked = true
            }
            if (newTimerConf?.isKeypad == true) {
                binding.radioButtonKeyboardActive.isChecked = true
            } else {
                binding.radioButtonKeyboardDisactive.isChecked = true
            }
            if (newTimerConf?.isBinary == true) {
                binding.radioButtonBinaryOutputActive.isChecked = true
            } else {
                binding.radioButtonBinaryOutputDisactive.isChecked = true
            }
            if (newTimerConf?.isRussianDisplay == true) {
                binding.radioButtonRussianActive.isChecked = true
            } else {
                binding.radioButtonRussianDisactive.isChecked = true
            }
            if (newTimerConf?.isPrintReport == true) {
                binding.radioButtonPrintReportActive.isChecked = true
            } else {
                binding.radioButtonPrintReportDisactive.isChecked = true
            }
            if (newTimerConf?.isPrintError == true) {
                binding.radioButtonDisableIfErrorActive.isChecked = true
            } else {
                binding.radioButtonDisableIfErrorDisactive.isChecked = true
            }

            // A null numeric field leaves whatever text the field already holds. Only non-null
            // values are written as plain decimal text.
            newTimerConf?.alarmTime?.let {
                binding.edtPrealarmTime.setText(it.toString())
            }

            newTimerConf?.pause?.let {
                binding.edtPauseTime.setText(it.toString())
            }

            newTimerConf?.delay100ms?.let {
                binding.edtSellsDelay.setText(it.toString())
            }

            newTimerConf?.vendLine?.let {
                binding.edtCountLine.setText(it.toString())
            }

            newTimerConf?.creditLine?.let {
                binding.edtCreditLine.setText(it.toString())
            }

            newTimerConf?.menuLine?.let {
                binding.edtMenuLine.setText(it.toString())
            }

            newTimerConf?.rechargeLine?.let {
                binding.edtPauseLine.setText(it.toString())
            }

            newTimerConf?.languageLine?.let {
                binding.edtLanguageLine.setText(it.toString())
            }

            // The value is written as a plain integer string, but the field carries
            // MarteNumberTextWatcher. saveTimerSettings reads it back through the currency
            // conversion instead of toInt.
            newTimerConf?.changeCoinMin?.let {
                binding.edtMinimumValueLine.setText(it.toString())
            }

            newTimerConf?.printLine?.let {
                binding.askReceiptLanguageLine.setText(it.toString())
            }

            newTimerConf?.changeLine?.let {
                binding.askChangeLanguageLine.setText(it.toString())
            }

            newTimerConf?.change1Line?.let {
                binding.askChangeLine1.setText(it.toString())
            }

            newTimerConf?.change2Line?.let {
                binding.askChangeLine2.setText(it.toString())
            }

            newTimerConf?.change3Line?.let {
                binding.askChangeLine3.setText(it.toString())
            }

            if (newTimerConf?.isCoin16Token == true) {
                binding.radioButtonCoin16Active.isChecked = true
            } else {
                binding.radioButtonCoin16Disactive.isChecked = true
            }
            if (newTimerConf?.isCoin15Token == true) {
                binding.radioButtonCoin15Active.isChecked = true
            } else {
                binding.radioButtonCoin15Disactive.isChecked = true
            }
            if (newTimerConf?.isCoin14Token == true) {
                binding.radioButtonCoin14Active.isChecked = true
            } else {
                binding.radioButtonCoin14Disactive.isChecked = true
            }
            // The mask is shown as stored. On save it is kept only if the text parses as an Int,
            // and otherwise becomes an empty string.
            newTimerConf?.languageMask?.let {
                binding.bitMastEdt.setText(it.toString())
            }
        }
    }

    private fun setupListeners() {
        val binding = this.binding
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Each interface radio, when checked, sets the "out of" label and empties the active-line
        // field. It then shows the first 2 (None), 16 (KPM), 2 (MiniKPD) or all (RIO) timers.
        // Nothing is submitted while newTimerList is null or empty.
        binding.RadioBtnNone.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val out = getString(R.string.marte_timed_out_of).format("2")
                binding.timerLinesTotalTxt.text = out
                binding.edtTimerLinesActive.setText("")
                if (!newTimerList.isNullOrEmpty()) {
                    timerListAdapter.submitList(newTimerList?.subList(0, 2))
                    // notifyDataSetChanged rebinds every row whatever submitList's diff decided.
                    // This matters because the prefixes are views over the same backing list.
                    timerListAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.RadioBtnKPM.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val out = getString(R.string.marte_timed_out_of).format("16")
                binding.timerLinesTotalTxt.text = out
                binding.edtTimerLinesActive.setText("")
                if (!newTimerList.isNullOrEmpty()) {
                    timerListAdapter.submitList(newTimerList?.subList(0, 16))
                    timerListAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.RadioBtnMiniKPD.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val out = getString(R.string.marte_timed_out_of).format("2")
                binding.timerLinesTotalTxt.text = out
                binding.edtTimerLinesActive.setText("")
                if (!newTimerList.isNullOrEmpty()) {
                    timerListAdapter.submitList(newTimerList?.subList(0, 2))
                    timerListAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.RadioBtnRIO.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val out = getString(R.string.marte_timed_out_of).format("32")
                binding.timerLinesTotalTxt.text = out
                binding.edtTimerLinesActive.setText("")
                if (!newTimerList.isNullOrEmpty()) {
                    timerListAdapter.submitList(newTimerList)
                    timerListAdapter.notifyDataSetChanged()
                }
            }
        }

        // Binary output on locks the global inhibit and multiline radios, and off unlocks them.
        // Their checked states stay as they were and are still saved by saveTimerSettings.
        binding.radioButtonBinaryOutputActive.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.radioButtonGlobalInhibitActive.isEnabled = false
                binding.radioButtonGlobalInhibitDisactive.isEnabled = false
                binding.radioButtonMultilineActive.isEnabled = false
                binding.radioButtonMultilineDisactive.isEnabled = false
            }
        }
        binding.radioButtonBinaryOutputDisactive.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.radioButtonGlobalInhibitActive.isEnabled = true
                binding.radioButtonGlobalInhibitDisactive.isEnabled = true
                binding.radioButtonMultilineActive.isEnabled = true
                binding.radioButtonMultilineDisactive.isEnabled = true
            }
        }

        // Any text parsing to a value below 1, such as "0" or "-3", is replaced with "1". That
        // re-enters this watcher with "1" and stops there. Text that does not parse, including an
        // empty field, is treated as 1 and left alone.
        binding.edtTimerLinesActive.addTextChangedListener {
            if (it.toString().isNotEmpty() && (it.toString().toIntOrNull() ?: 1) < 1) {
                binding.edtTimerLinesActive.setText("1")
            }
            // The capacity follows the checked interface: 2 for None or MiniKPD, 16 for KPM, and
            // 32 otherwise.
            val i = if (binding.RadioBtnNone.isChecked) {
                2
            } else if (binding.RadioBtnKPM.isChecked) {
                16
            } else if (binding.RadioBtnMiniKPD.isChecked) {
                2
            } else {
                32
            }
            // A count above the current capacity switches to RIO. For example, typing 20 with KPM
            // checked fires the RIO listener, which clears the field and shows all 32 timers. The
            // text is then set again, and the re-entered watcher sees RIO checked and stops.
            if (!binding.RadioBtnRIO.isChecked && it.toString().isNotEmpty() && (it.toString().toIntOrNull() ?: 0) > i) {
                binding.RadioBtnRIO.isChecked = true
                binding.edtTimerLinesActive.setText(it.toString())
            }
        }

        // Values above 255 are clamped, so "300" becomes "255". Text that does not parse as Int,
        // including digits beyond Int range, counts as 0 and is not touched.
        binding.edtPrealarmTime.addTextChangedListener {
            if (it.toString().isNotEmpty() && (it.toString().toIntOrNull() ?: 0) > 255) {
                binding.edtPrealarmTime.setText("255")
            }
        }

        binding.edtPauseTime.addTextChangedListener {
            if (it.toString().isNotEmpty() && (it.toString().toIntOrNull() ?: 0) > 255) {
                binding.edtPauseTime.setText("255")
            }
        }

        binding.edtSellsDelay.addTextChangedListener {
            if (it.toString().isNotEmpty() && (it.toString().toIntOrNull() ?: 0) > 255) {
                binding.edtSellsDelay.setText("255")
            }
        }

        // This field's formatting and parsing while typing belongs to MarteNumberTextWatcher,
        // which is given the session's vmi.
        binding.edtMinimumValueLine.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.edtMinimumValueLine,
                requireActivity(),
                viewModel.marteSessionUtils.vmi,
            ),
        )

        // Both tables open as dialogs in the child fragment manager, each under its class name as
        // tag.
        binding.btnChangeTable.setOnClickListener {
            MarteChangeTableFragment.newInstance().show(childFragmentManager, "MarteChangeTableFragment")
        }
        binding.btnBonusTable.setOnClickListener {
            MarteBonusRechargeTableFragment.newInstance().show(childFragmentManager, "MarteBonusRechargeTableFragment")
        }

        // For the checked interface, the code stores its code, then picks the line count. An
        // empty, non-numeric or out-of-range entry falls back to the capacity; otherwise the typed
        // value is used. The first count timers are then copied into configuration.timers. With no
        // radio checked, only saveTimerSettings runs.
        binding.btnConfirm.setOnClickListener {
            if (binding.RadioBtnNone.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.`interface` = 0
                // With None, "" or "5" gives num 2, while "1" gives num 1 and a single timer. The
                // range starts at 0, so "0" would give an empty timer list, though the watcher
                // rewrites a typed 0 to 1.
                if (binding.edtTimerLinesActive.text.toString().toIntOrNull() == null || binding.edtTimerLinesActive.text.toString().toIntOrNull() !in 0..2) {
                    viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num = 2
                    val mTimerList: ArrayList<Timer> = ArrayList()
                    if (!newTimerList.isNullOrEmpty()) {
                        newTimerList?.subList(0, 2)?.let { timerList ->
                            for (item in timerList) {
                                mTimerList.add(item)
                            }
                        }
                    }
                    viewModel.marteSessionUtils.vmi?.configuration?.timers = mTimerList
                } else {
                    viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num =
                        binding.edtTimerLinesActive.text.toString().toIntOrNull() ?: 0
                    val mTimerList: ArrayList<Timer> = ArrayList()
                    if (!newTimerList.isNullOrEmpty()) {
                        // The ?: fallback only applies when the chain to numPrices is null. In
                        // that case the num assignment above was also dropped, so the capacity
                        // decides the prefix length.
                        newTimerList?.subList(
                            0,
                            viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num ?: 2,
                        )?.let { timerList ->
                            for (item in timerList) {
                                mTimerList.add(item)
                            }
                        }
                    }
                    viewModel.marteSessionUtils.vmi?.configuration?.timers = mTimerList
                }
            } else if (binding.RadioBtnKPM.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.`interface` = 1
                // With KPM, for example, "10" stores num 10 and timers 1 to 10, while "" stores 16
                // and the first 16 timers.
                if (binding.edtTimerLinesActive.text.toString().toIntOrNull() == null || binding.edtTimerLinesActive.text.toString().toIntOrNull() !in 0..16) {
                    viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num = 16
                    val mTimerList: ArrayList<Timer> = ArrayList()
                    if (!newTimerList.isNullOrEmpty()) {
                        newTimerList?.subList(0, 16)?.let { timerList ->
                            for (item in timerList) {
                                mTimerList.add(item)
                            }
                        }
                    }
                    viewModel.marteSessionUtils.vmi?.configuration?.timers = mTimerList
                } else {
                    viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num =
                        binding.edtTimerLinesActive.text.toString().toIntOrNull() ?: 0
                    val mTimerList: ArrayList<Timer> = ArrayList()
                    if (!newTimerList.isNullOrEmpty()) {
                        newTimerList?.subList(
                            0,
                            viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num ?: 16,
                        )?.let { timerList ->
                            for (item in timerList) {
                                mTimerList.add(item)
                            }
                        }
                    }
                    viewModel.marteSessionUtils.vmi?.configuration?.timers = mTimerList
                }
            } else if (binding.RadioBtnMiniKPD.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.`interface` = 3
                if (binding.edtTimerLinesActive.text.toString().toIntOrNull() == null || binding.edtTimerLinesActive.text.toString().toIntOrNull() !in 0..2) {
                    viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num = 2
                    val mTimerList: ArrayList<Timer> = ArrayList()
                    if (!newTimerList.isNullOrEmpty()) {
                        newTimerList?.subList(0, 2)?.let { timerList ->
                            for (item in timerList) {
                                mTimerList.add(item)
                            }
                        }
                    }
                    viewModel.marteSessionUtils.vmi?.configuration?.timers = mTimerList
                } else {
                    viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num =
                        binding.edtTimerLinesActive.text.toString().toIntOrNull() ?: 0
                    val mTimerList: ArrayList<Timer> = ArrayList()
                    if (!newTimerList.isNullOrEmpty()) {
                        newTimerList?.subList(
                            0,
                            viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num ?: 2,
                        )?.let { timerList ->
                            for (item in timerList) {
                                mTimerList.add(item)
                            }
                        }
                    }
                    viewModel.marteSessionUtils.vmi?.configuration?.timers = mTimerList
                }
            } else if (binding.RadioBtnRIO.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.`interface` = 4
                // With RIO, "40" is outside 0..32, so num becomes 32 and all 32 padded timers are
                // copied.
                if (binding.edtTimerLinesActive.text.toString().toIntOrNull() == null || binding.edtTimerLinesActive.text.toString().toIntOrNull() !in 0..32) {
                    viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num = 32
                    val mTimerList: ArrayList<Timer> = ArrayList()
                    if (!newTimerList.isNullOrEmpty()) {
                        newTimerList?.subList(0, 32)?.let { timerList ->
                            for (item in timerList) {
                                mTimerList.add(item)
                            }
                        }
                    }
                    viewModel.marteSessionUtils.vmi?.configuration?.timers = mTimerList
                } else {
                    viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num =
                        binding.edtTimerLinesActive.text.toString().toIntOrNull() ?: 0
                    val mTimerList: ArrayList<Timer> = ArrayList()
                    if (!newTimerList.isNullOrEmpty()) {
                        newTimerList?.subList(
                            0,
                            viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num ?: 32,
                        )?.let { timerList ->
                            for (item in timerList) {
                                mTimerList.add(item)
                            }
                        }
                    }
                    viewModel.marteSessionUtils.vmi?.configuration?.timers = mTimerList
                }
            }
            // saveTimerSettings runs after the interface and timers are set and before the dialog.
            // The success dialog appears whether or not vmi existed to receive the writes, and its
            // callback leaves the page.
            saveTimerSettings()
            AlertDialogManager.showAlertDialog(
                requireActivity(),
                Alert.Simple(
                    Alert.SUCCESS,
                    R.string.marte_param_config_saved_success,
                    R.string.dialog_generic_close,
                    {
                        findNavController().popBackStack()
                    },
                    null,
                    {},
                ),
            )
        }
    }

    /**
     * Copies every remaining view value into timerConf. A radio pair yields true only when its
     * "Active" button is checked. A numeric field yields its Int value, or 0 when empty or
     * unparseable, so "" and "12a" both store 0.
     */
    private fun saveTimerSettings() {
        with(binding) {
            if (radioButtonGlobalInhibitActive.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isGlobalInhibit = true
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isGlobalInhibit = false
            }
            if (radioButtonMultilineActive.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isMultiLine = true
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isMultiLine = false
            }
            if (radioButtonKeyboardActive.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isKeypad = true
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isKeypad = false
            }
            if (radioButtonBinaryOutputActive.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isBinary = true
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isBinary = false
            }
            if (radioButtonRussianActive.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isRussianDisplay = true
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isRussianDisplay = false
            }
            if (radioButtonPrintReportActive.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isPrintReport = true
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isPrintReport = false
            }
            if (radioButtonDisableIfErrorActive.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isPrintError = true
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isPrintError = false
            }

            // Values already clamped to 255 by the watchers arrive here as plain Ints. No further
            // range check happens on save.
            if (edtPrealarmTime.text.toString().isNotEmpty() && edtPrealarmTime.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.alarmTime = edtPrealarmTime.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.alarmTime = 0
            }
            if (edtPauseTime.text.toString().isNotEmpty() && edtPauseTime.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.pause = edtPauseTime.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.pause = 0
            }
            if (edtSellsDelay.text.toString().isNotEmpty() && edtSellsDelay.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.delay100ms = edtSellsDelay.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.delay100ms = 0
            }
            if (edtCountLine.text.toString().isNotEmpty() && edtCountLine.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.vendLine = edtCountLine.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.vendLine = 0
            }
            if (edtCreditLine.text.toString().isNotEmpty() && edtCreditLine.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.creditLine = edtCreditLine.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.creditLine = 0
            }
            if (edtMenuLine.text.toString().isNotEmpty() && edtMenuLine.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.menuLine = edtMenuLine.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.menuLine = 0
            }
            if (edtPauseLine.text.toString().isNotEmpty() && edtPauseLine.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.rechargeLine = edtPauseLine.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.rechargeLine = 0
            }
            if (edtLanguageLine.text.toString().isNotEmpty() && edtLanguageLine.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.languageLine = edtLanguageLine.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.languageLine = 0
            }
            // The condition reduces to "non-empty after trimming". The text has its currency
            // symbol removed, then "." removed and "," turned into ".", so "1.234,50" becomes
            // "1234.50" before performCashConversionForMarte converts it in Edit mode.
            if (edtMinimumValueLine.text.toString().trim().isNotEmpty() || !edtMinimumValueLine.text.toString().trim().isBlank()) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.changeCoinMin = SelectionUtils.performCashConversionForMarte(edtMinimumValueLine.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replace(",", "."), LinePriceOperator.Edit)
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.changeCoinMin = 0
            }
            if (askReceiptLanguageLine.text.toString().isNotEmpty() && askReceiptLanguageLine.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.printLine = askReceiptLanguageLine.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.printLine = 0
            }
            if (askChangeLanguageLine.text.toString().isNotEmpty() && askChangeLanguageLine.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.changeLine = askChangeLanguageLine.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.changeLine = 0
            }
            if (askChangeLine1.text.toString().isNotEmpty() && askChangeLine1.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.change1Line = askChangeLine1.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.change1Line = 0
            }
            if (askChangeLine2.text.toString().isNotEmpty() && askChangeLine2.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.change2Line = askChangeLine2.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.change2Line = 0
            }
            if (askChangeLine3.text.toString().isNotEmpty() && askChangeLine3.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.change3Line = askChangeLine3.text.toString().toInt()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.change3Line = 0
            }
            if (radioButtonCoin16Active.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isCoin16Token = true
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isCoin16Token = false
            }
            if (radioButtonCoin15Active.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isCoin15Token = true
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isCoin15Token = false
            }
            if (radioButtonCoin14Active.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isCoin14Token = true
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.isCoin14Token = false
            }
            // The mask is stored as text, but only if it parses as an Int. Anything else,
            // including an empty field, stores an empty string.
            if (bitMastEdt.text.toString().isNotEmpty() && bitMastEdt.text.toString().toIntOrNull() != null) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.languageMask = bitMastEdt.text.toString()
            } else {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.languageMask = ""
            }
        }
    }

    /**
     * A grid cell tap opens the timer detail screen with the cell number and a flag for the
     * plus/minus buttons. Before navigating, it writes the current line count and interface code
     * into the configuration, even if confirm is never pressed.
     */
    fun navigateToDetail(number: Int) {
        // Taps within 1000 ms of the last accepted one are dropped. A tap at 5000 ms followed by
        // one at 5600 ms is ignored, because 600 is less than 1000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        val binding = this.binding
        // An empty or non-numeric field stores 0 here, unlike confirm, which falls back to the
        // interface capacity.
        viewModel.marteSessionUtils.vmi?.configuration?.numPrices?.num =
            binding.edtTimerLinesActive.text.toString().toIntOrNull() ?: 0
        // The flag is true when the field does not parse or no interface is checked. Otherwise it
        // is true only when the count reaches the capacity: with KPM, 10 gives false and 16 gives
        // true.
        val plusMinusBtnActive: Boolean = if (binding.edtTimerLinesActive.text.toString().toIntOrNull() == null) {
            true
        } else {
            val num = binding.edtTimerLinesActive.text.toString().toInt()
            if (binding.RadioBtnNone.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.`interface` = 0
                num >= 2 // at least 2 lines
            } else if (binding.RadioBtnKPM.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.`interface` = 1
                num >= 16 // at least 16 lines
            } else if (binding.RadioBtnMiniKPD.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.`interface` = 3
                num >= 2 // at least 2 lines
            } else if (binding.RadioBtnRIO.isChecked) {
                viewModel.marteSessionUtils.vmi?.configuration?.timerConf?.`interface` = 4
                num >= 32 // at least 32 lines
            } else {
                true
            }
        }
        // The detail destination reads the cell number under "n" and the flag under
        // "plusMinusBtnActive".
        val bundle = bundleOf("n" to number, "plusMinusBtnActive" to plusMinusBtnActive)
        findNavController().navigate(R.id.timerDetailFragment, bundle)
    }

    /**
     * Back leaves the page by popping the navigation stack, without saving anything to the
     * configuration.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }
}
