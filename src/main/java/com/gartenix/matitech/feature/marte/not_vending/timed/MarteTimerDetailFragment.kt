/*
 * Lets the user view and edit the settings of one numbered timer, chosen by the navigation
 * argument n, and write them into the timers list held in viewModel.marteSessionUtils.vmi. Once
 * the view exists, onViewCreated attaches every listener, observes fillPage and then asks the view
 * model to initialize. fillPage content checks radio buttons and fills the edits, and each checked
 * mode button runs a listener that shows or hides whole sections of the form. Confirm calls
 * setNewData, which picks one setUp method by the checked mode; that method finds the timer whose
 * n equals timerNumber and copies only the fields its mode shows, then a success dialog pops back.
 * The binding exists only between onCreateView and onDestroyView, and every listener reads and
 * writes the form through it.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.MarteTimerDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteTimerDetailFragment: Hilt_MarteTimerDetailFragment() {
	/**
	 * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
	 * so the fragment holds no views while it waits on the back stack without a view.
	 */
	private var _binding: MarteTimerDetailFragmentBinding? = null
	/**
	 * Non-null accessor. Any use before onCreateView or after onDestroyView throws a
	 * NullPointerException. Code that touches the form must therefore run only while the view
	 * exists, and the fillPage observer meets this by using viewLifecycleOwner.
	 */
	private val binding get() = _binding!!
	/**
	 * Copied from the navigation argument n in onViewCreated. Each setUp method finds the timer to
	 * edit by comparing a timer's n with this value. When it is null, initialize is not called.
	 */
	private var timerNumber: Int? = null
	/**
	 * Scoped to this fragment by viewModels(). The view model outlives view recreation, and its
	 * marteSessionUtils.vmi holds the configuration that the setUp methods change in place.
	 */
	private val viewModel: MarteTimerDetailViewModel by viewModels()
	/**
	 * Safe Args accessor. n selects the timer, and plusMinusBtnActive decides whether the user may
	 * pick the two plus/minus button options.
	 */
	private val args: MarteTimerDetailFragmentArgs by navArgs()
	/**
	 * Defaults to true until onViewCreated copies the argument. When false, only the two
	 * plus/minus radio buttons are disabled. fillPage can still check them for a timer whose
	 * button is 4, and setUpFreeSettings, setUpTimed, setUpImpulseTotalizer and setUpToken then
	 * write 4 back.
	 */
	private var plusMinusBtnActive = true

	/**
	 * Inflates with attachToRoot false, because the fragment manager adds the returned root
	 * itself. Before returning the root, it registers an inset listener that keeps the confirm
	 * button clear of the system bars.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = MarteTimerDetailFragmentBinding.inflate(inflater, container, false)
		val root = binding.root
		setupStatusBar(root)
		// The listener runs each time insets are dispatched to btnConfirm, for example on first
		// layout and after rotation. Margins are set absolutely from the current insets each time,
		// so repeated dispatches do not add up.
		ViewCompat.setOnApplyWindowInsetsListener(binding.btnConfirm) { v, windowInsets ->
			// Handles the spacing between view margins and edges of the screen
			val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
			(v.layoutParams as ViewGroup.MarginLayoutParams).apply {
				// v is btnConfirm itself, so these three margins are overwritten by setMargins in
				// the next block, and the final margins come from that block.
				leftMargin = insets.left
				bottomMargin = insets.bottom
				rightMargin = insets.right
			}.also { v.layoutParams = it }
			// Handles the spacing between view margins and confirm button
			val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
			(binding.btnConfirm.layoutParams as ViewGroup.MarginLayoutParams).apply {
				// These locals shadow the MarginLayoutParams fields of the same names, so the
				// fields change only through setMargins. Worked example with a 48 px bottom bar,
				// no side bars and density 2.0: the 20 dp margin becomes 40 px, giving left 40,
				// top 40, right 40 and bottom 88.
				val leftMargin = insets.left + margin
				// The top margin takes no inset, only the fixed 20 dp margin.
				val topMargin = margin
				val rightMargin = insets.right + margin
				val bottomMargin = insets.bottom + margin
				setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
			}.also { binding.btnConfirm.layoutParams = it }
			// Returning CONSUMED means the insets are handled here and are not passed on to
			// btnConfirm's own children.
			WindowInsetsCompat.CONSUMED
		}
		return binding.root
	}

	/**
	 * Clearing the binding releases the destroyed view hierarchy while the fragment instance may
	 * stay alive. Any later access through binding throws.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	/**
	 * The order of calls matters here. Radio buttons are disabled first, then the arguments are
	 * copied, then listeners are attached, then fillPage is observed, and only then is loading
	 * requested.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The printer choice is shown but cannot be changed on this screen. fillPage checks it
		// from isPrint, and each setUp method that writes isPrint reads the same button back, so
		// confirming keeps the stored value.
		binding.RadioBtnPrinterActive.isEnabled = false
		binding.RadioBtnPrinterDisactive.isEnabled = false
		// n is the key for the lookup in the timers list at save time. The toolbar title instead
		// uses the n carried in the fillPage content.
		timerNumber = args.n
		plusMinusBtnActive = args.plusMinusBtnActive
		// Disabling only blocks taps. A programmatic isChecked from fillPage still takes effect on
		// these two buttons.
		if (!plusMinusBtnActive){
			binding.RadioBtnButtonPlusMinus.isEnabled = false
			binding.RadioBtnButtonTokenPlusMinus.isEnabled = false
		}
		// Listeners must be attached before fillPage content arrives, so that checking a mode
		// radio runs that mode's listener and lays out the sections. CompoundButton calls the
		// listener only when the checked state actually changes, so checking a radio that is
		// already checked gives no callback.
		setupListeners()
		observeViewModel()
		// initialize is called only with a non-null timer number, after the observer above is
		// registered.
		timerNumber?.let {
			viewModel.initialize(it)
		}
	}

	/**
	 * The lint suppression covers the String.format call below, which passes the timer number to
	 * the format resource as a String.
	 */
	@SuppressLint("StringFormatMatches")
	private fun observeViewModel() {
		// Passes the view model to the inherited observeViewModel before the page-specific
		// observer is added.
		super.observeViewModel(viewModel)
		// The observer is bound to viewLifecycleOwner, so it stops at onDestroyView and never
		// reaches a cleared binding. A null from getContentIfNotHandledOrNull skips the whole
		// fill.
		viewModel.fillPage.observe(viewLifecycleOwner) { event ->
			event.getContentIfNotHandledOrNull()?.let {
				// The format string comes from the application context. The number put into it is
				// the n carried in the event content, converted to a String.
				val titleTxt = MatiTechApplication.appContext.getString(R.string.refill_selection_format)
				binding.toolbarText.text = String.format(titleTxt , it.n.toString())
				// Checking a mode radio fires that mode's listener from setupListeners, which
				// shows and hides sections and can enable the service time and relay-on edits. A
				// mode outside 0 to 6 checks no mode button.
				when(it.mode){
					0 -> binding.RadioBtnModeDisabled.isChecked = true
					1 -> binding.RadioBtnModeFreeSettings.isChecked = true
					2 -> binding.RadioBtnModeTotalizer.isChecked = true
					3 -> binding.RadioBtnModeTimed.isChecked = true
					4 -> binding.RadioBtnModeImpulseTotalizer.isChecked = true
					5 -> binding.RadioBtnModeKeycard.isChecked = true
					6 -> binding.RadioBtnModeToken.isChecked = true
				}
				// The time base is checked before serviceTimeEdit receives its text below. The
				// conversion listener for that base therefore formats whatever the field held at
				// that moment and writes ___ for an empty field.
				when(it.timeBase){
					0 -> binding.RadioBtnMs.isChecked = true
					1 -> binding.RadioBtnSec.isChecked = true
					2 -> binding.RadioBtnMin.isChecked = true
				}
				// The token fields are filled from releOn and releOff, the same two values the
				// relay fields below show. setUpToken stores the token entries back into releOn
				// and releOff, so the token and relay fields share one storage.
				binding.tokenNr1Edit.setText(it.releOn.toString())
				binding.tokenNumber2Edit.setText(it.releOff.toString())
				// Each setText on serviceTimeEdit, releOnEdit or releOffEdit also runs the
				// TextWatcher that setupListeners registered on that field.
				binding.serviceTimeEdit.setText(it.time.toString())
				binding.releOnEdit.setText(it.releOn.toString())
				binding.releOffEdit.setText(it.releOff.toString())
				binding.impulsesEdit.setText(it.pulses.toString())
				binding.alarmLineEdit.setText(it.alarmLine.toString())
				// The inhibit codes 0 to 3 map to four radio buttons. The setUp methods read the
				// same four buttons back into the same codes.
				when (it.inhibit.type) {
					0 -> binding.RadioBtnInhibitNoInhibit.isChecked = true
					1 -> binding.RadioBtnInhibitStandard.isChecked = true
					2 -> binding.RadioBtnInhibitRest.isChecked = true
					3 -> binding.RadioBtnInhibitStop.isChecked = true
				}
				// Codes 0 and 1 exist in both visualisation groups and check one button in each,
				// so they survive a switch to or from the impulse totalizer layout. Codes 2 and 3
				// exist only in the standard group. setUpImpulseTotalizer reads only the impulse
				// group, so with 2 or 3 loaded it writes display.type only if a button in that
				// group is checked.
				when (it.display.type) {
					0 -> {
						binding.RadioBtnVisualisationNone.isChecked = true
						binding.RadioBtnVisualisationImpulseNone.isChecked = true
					}
					1 -> {
						binding.RadioBtnVisualisationStandard.isChecked = true
						binding.RadioBtnVisualisationImpulseStandard.isChecked = true
					}
					2 -> binding.RadioBtnVisualisationIncrement.isChecked = true
					3 -> binding.RadioBtnVisualisationDecrement.isChecked = true
				}
				// Each boolean checks one button of an active/disactive pair. The setUp methods
				// that handle the pair read it back the same way.
				if (it.isMultiVend)
					binding.RadioBtnMultivendingActive.isChecked = true
				else
					binding.RadioBtnMultivendingDisactive.isChecked = true
				if (it.inhibit.isReverse)
					binding.RadioBtnInvertedActive.isChecked = true
				else
					binding.RadioBtnInvertedDisactive.isChecked = true
				if (it.display.isOnRequest)
					binding.RadioBtnVisualisationOnDemandActive.isChecked = true
				else
					binding.RadioBtnVisualisationOnDemandDisactive.isChecked = true
				// A time above 0 means internal reset is on. For time 0, checking the off button
				// runs its listener, which writes 0 into serviceTimeEdit and disables it. Free
				// settings (1) and timed (3) hide the internal reset choice, so the lines below
				// re-enable the field in those modes to keep the time editable.
				if (it.time > 0)
					// The text was already set above. If this check fires the active listener, it
					// sees a positive number and leaves the field alone.
					binding.RadioBtnInternalResetActive.isChecked = true
				else {
					binding.RadioBtnInternalResetDisactive.isChecked = true
					if (it.mode == 1 || it.mode == 3) {
						binding.serviceTimeEdit.isEnabled = true
						binding.serviceTimeEdit.isFocusable = true
						binding.serviceTimeEdit.isFocusableInTouchMode = true
					}
				}
				// The same scheme applies to releOn and the pulse pair. A value of 0 checks the
				// off button, whose listener writes 0 and locks releOnEdit. Free settings (1) and
				// impulse totalizer (4) hide the pulse choice, so the field is unlocked again
				// below for those modes.
				if (it.releOn > 0)
					binding.RadioBtnPulseActive.isChecked = true
				else {
					binding.RadioBtnPulseDisactive.isChecked = true
					if (it.mode == 1 || it.mode == 4) {
						binding.releOnEdit.isEnabled = true
						binding.releOnEdit.isFocusable = true
						binding.releOnEdit.isFocusableInTouchMode = true
					}
				}
				// One button code can check a button in up to three groups: the main group, the
				// totalizer group and the token group. The totalizer group covers codes 0, 1, 6
				// and 7, the token group covers 1, 3 and 4, and the main group covers all of 0 to
				// 7. Each group then shows the stored choice when its mode makes it visible.
				when (it.button) {
					0 -> {
						binding.RadioBtnButtonDisabled.isChecked = true
						binding.RadioBtnButtonDisabledTotalizer.isChecked = true
					}
					1 -> {
						binding.RadioBtnButtonStandard.isChecked = true
						binding.RadioBtnButtonStandardTotalizer.isChecked = true
						binding.RadioBtnButtonTokenStandard.isChecked = true
					}
					// Economizer (2) and economizer pause (5) exist only in the main group, so
					// these codes check nothing in the totalizer or token group.
					2 -> binding.RadioBtnButtonEconomizer.isChecked = true
					3 -> {
						binding.RadioBtnButtonMultivend.isChecked = true
						binding.RadioBtnButtonTokenMultivend.isChecked = true
					}
					4 -> {
						binding.RadioBtnButtonPlusMinus.isChecked = true
						binding.RadioBtnButtonTokenPlusMinus.isChecked = true
					}
					5 -> binding.RadioBtnButtonEconomizerPause.isChecked = true
					6 -> {
						binding.RadioBtnAutoTax.isChecked = true
						binding.RadioBtnAutoTaxTotalizer.isChecked = true
					}
					7 -> {
						binding.RadioBtnRelease.isChecked = true
						binding.RadioBtnReleaseTotalizer.isChecked = true
					}
				}
				// This pair is shown by every mode except disabled, keycard and token. Only the
				// setUp methods of the shown modes read it back.
				if (it.isCashButton)
					binding.RadioBtnCashButtonActive.isChecked = true
				else
					binding.RadioBtnCashButtonDisactive.isChecked = true
				// This check still takes effect although both printer buttons were disabled in
				// onViewCreated.
				if (it.isPrint)
					binding.RadioBtnPrinterActive.isChecked = true
				else
					binding.RadioBtnPrinterDisactive.isChecked = true
			}
		}
	}

	/**
	 * Wires every control once per view. Mode listeners act only when their own button becomes
	 * checked, and the callback of the button being unchecked does nothing. So each mode listener
	 * sets the visibility of every section itself instead of undoing the previous mode, and a new
	 * section must be handled in all seven mode listeners.
	 */
	private fun setupListeners(){
		// Navigating back does not call setNewData, so edits made on this screen are not written
		// to the timer.
		binding.toolbar.setNavigationOnClickListener {
			findNavController().popBackStack()
		}
		// Disabled hides every section of the form, the same set keycard hides. setUpDisabled
		// writes only the mode, so the hidden values stay stored unchanged.
		binding.RadioBtnModeDisabled.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				binding.tokenContainer.visibility = View.GONE
				binding.serviceTimeBlock.visibility = View.GONE
				binding.releOnTxt.visibility = View.GONE
				binding.releOnEdit.visibility = View.GONE
				binding.convertedReleOnTimeTxt.visibility = View.GONE
				binding.releOffTxt.visibility = View.GONE
				binding.releOffEdit.visibility = View.GONE
				binding.convertedReleOffTimeTxt.visibility = View.GONE
				binding.impulsesTxt.visibility = View.GONE
				binding.impulsesEdit.visibility = View.GONE
				binding.alarmLineTxt.visibility = View.GONE
				binding.alarmLineHintTxt.visibility = View.GONE
				binding.alarmLineEdit.visibility = View.GONE
				binding.marteTimedAlarmLineWarning.visibility = View.GONE
				binding.inhibitResetTxt.visibility = View.GONE
				binding.RadioGroupInhibitReset.visibility = View.GONE
				binding.separatorInhibit.visibility = View.GONE
				binding.visualisationTxt.visibility = View.GONE
				binding.RadioGroupVisualisation.visibility = View.GONE
				binding.RadioGroupVisualisationImpulse.visibility = View.GONE
				binding.visualisationOnDemandTxt.visibility = View.GONE
				binding.RadioGroupVisualisationOnDemand.visibility = View.GONE
				binding.separatorVisualisation.visibility = View.GONE
				binding.multivendingTxt.visibility = View.GONE
				binding.RadioGroupMultivending.visibility = View.GONE
				binding.inhibitInvertedTxt.visibility = View.GONE
				binding.RadioGroupInverted.visibility = View.GONE
				binding.internalResetModeTxt.visibility = View.GONE
				binding.RadioGroupInternalReset.visibility = View.GONE
				binding.pulseModeTxt.visibility = View.GONE
				binding.RadioGroupPulse.visibility = View.GONE
				binding.buttonTxt.visibility = View.GONE
				binding.RadioGroupButton.visibility = View.GONE
				binding.RadioGroupButtonTotalizer.visibility = View.GONE
				binding.RadioGroupButtonToken.visibility = View.GONE
				binding.separatorButton.visibility = View.GONE
				binding.cashButtonTxt.visibility = View.GONE
				binding.RadioGroupCashButton.visibility = View.GONE
				binding.printerTxt.visibility = View.GONE
				binding.RadioGroupPrinter.visibility = View.GONE
			}
		}
		// Free settings shows the widest set of fields. It hides the internal reset and pulse
		// choices, so it unlocks serviceTimeEdit and releOnEdit directly, because an earlier off
		// choice may have disabled them.
		binding.RadioBtnModeFreeSettings.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				binding.tokenContainer.visibility = View.GONE
				binding.serviceTimeBlock.visibility = View.VISIBLE
				binding.serviceTimeEdit.isEnabled = true
				binding.serviceTimeEdit.isFocusable = true
				binding.serviceTimeEdit.isFocusableInTouchMode = true
				binding.releOnTxt.visibility = View.VISIBLE
				binding.releOnEdit.visibility = View.VISIBLE
				binding.releOnEdit.isEnabled = true
				binding.releOnEdit.isFocusable = true
				binding.releOnEdit.isFocusableInTouchMode = true
				binding.convertedReleOnTimeTxt.visibility = View.VISIBLE
				binding.releOffTxt.visibility = View.VISIBLE
				binding.releOffEdit.visibility = View.VISIBLE
				binding.convertedReleOffTimeTxt.visibility = View.VISIBLE
				binding.impulsesTxt.visibility = View.VISIBLE
				binding.impulsesEdit.visibility = View.VISIBLE
				binding.alarmLineTxt.visibility = View.VISIBLE
				binding.alarmLineHintTxt.visibility = View.VISIBLE
				binding.alarmLineEdit.visibility = View.VISIBLE
				binding.marteTimedAlarmLineWarning.visibility = View.VISIBLE
				binding.inhibitResetTxt.visibility = View.VISIBLE
				binding.RadioGroupInhibitReset.visibility = View.VISIBLE
				binding.separatorInhibit.visibility = View.VISIBLE
				binding.visualisationTxt.visibility = View.VISIBLE
				binding.RadioGroupVisualisation.visibility = View.VISIBLE
				// The impulse visualisation group is hidden, so the standard group is the one
				// setUpFreeSettings reads.
				binding.RadioGroupVisualisationImpulse.visibility = View.GONE
				binding.visualisationOnDemandTxt.visibility = View.VISIBLE
				binding.RadioGroupVisualisationOnDemand.visibility = View.VISIBLE
				binding.separatorVisualisation.visibility = View.VISIBLE
				binding.multivendingTxt.visibility = View.VISIBLE
				binding.RadioGroupMultivending.visibility = View.VISIBLE
				binding.inhibitInvertedTxt.visibility = View.VISIBLE
				binding.RadioGroupInverted.visibility = View.VISIBLE
				// Internal reset and pulse choices are hidden in this mode. Their buttons can
				// still hold a state set by fillPage, which is why the two edits are re-enabled
				// above.
				binding.internalResetModeTxt.visibility = View.GONE
				binding.RadioGroupInternalReset.visibility = View.GONE
				binding.pulseModeTxt.visibility = View.GONE
				binding.RadioGroupPulse.visibility = View.GONE
				binding.buttonTxt.visibility = View.VISIBLE
				binding.RadioGroupButton.visibility = View.VISIBLE
				binding.RadioGroupButtonTotalizer.visibility = View.GONE
				binding.RadioGroupButtonToken.visibility = View.GONE
				binding.separatorButton.visibility = View.VISIBLE
				binding.cashButtonTxt.visibility = View.VISIBLE
				binding.RadioGroupCashButton.visibility = View.VISIBLE
				binding.printerTxt.visibility = View.VISIBLE
				binding.RadioGroupPrinter.visibility = View.VISIBLE
			}
		}
		// Totalizer shows the service time and relay-on time together with their on/off choices,
		// and swaps in the totalizer button group. The enabled state of the two edits is not
		// touched here, so it is whatever the reset and pulse listeners last set.
		binding.RadioBtnModeTotalizer.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				binding.tokenContainer.visibility = View.GONE
				binding.serviceTimeBlock.visibility = View.VISIBLE
				binding.releOnTxt.visibility = View.VISIBLE
				binding.releOnEdit.visibility = View.VISIBLE
				binding.convertedReleOnTimeTxt.visibility = View.VISIBLE
				// Relay-off, impulses and alarm line are hidden, matching setUpTotalizer, which
				// reads only the service time and relay-on fields.
				binding.releOffTxt.visibility = View.GONE
				binding.releOffEdit.visibility = View.GONE
				binding.convertedReleOffTimeTxt.visibility = View.GONE
				binding.impulsesTxt.visibility = View.GONE
				binding.impulsesEdit.visibility = View.GONE
				binding.alarmLineTxt.visibility = View.GONE
				binding.alarmLineHintTxt.visibility = View.GONE
				binding.alarmLineEdit.visibility = View.GONE
				binding.marteTimedAlarmLineWarning.visibility = View.GONE
				binding.inhibitResetTxt.visibility = View.VISIBLE
				binding.RadioGroupInhibitReset.visibility = View.VISIBLE
				binding.separatorInhibit.visibility = View.VISIBLE
				binding.visualisationTxt.visibility = View.VISIBLE
				binding.RadioGroupVisualisation.visibility = View.VISIBLE
				binding.RadioGroupVisualisationImpulse.visibility = View.GONE
				binding.visualisationOnDemandTxt.visibility = View.VISIBLE
				binding.RadioGroupVisualisationOnDemand.visibility = View.VISIBLE
				binding.separatorVisualisation.visibility = View.VISIBLE
				// Multivending is hidden, and setUpTotalizer does not write isMultiVend.
				binding.multivendingTxt.visibility = View.GONE
				binding.RadioGroupMultivending.visibility = View.GONE
				binding.inhibitInvertedTxt.visibility = View.VISIBLE
				binding.RadioGroupInverted.visibility = View.VISIBLE
				binding.internalResetModeTxt.visibility = View.VISIBLE
				binding.RadioGroupInternalReset.visibility = View.VISIBLE
				binding.pulseModeTxt.visibility = View.VISIBLE
				binding.RadioGroupPulse.visibility = View.VISIBLE
				binding.buttonTxt.visibility = View.VISIBLE
				binding.RadioGroupButton.visibility = View.GONE
				// Only the totalizer button group is visible, and setUpTotalizer reads its four
				// buttons.
				binding.RadioGroupButtonTotalizer.visibility = View.VISIBLE
				binding.RadioGroupButtonToken.visibility = View.GONE
				binding.separatorButton.visibility = View.VISIBLE
				binding.cashButtonTxt.visibility = View.VISIBLE
				binding.RadioGroupCashButton.visibility = View.VISIBLE
				binding.printerTxt.visibility = View.VISIBLE
				binding.RadioGroupPrinter.visibility = View.VISIBLE
			}
		}
		// Timed shows the service time, always editable because the internal reset choice is
		// hidden, but no relay, impulse or alarm fields.
		binding.RadioBtnModeTimed.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				binding.tokenContainer.visibility = View.GONE
				binding.serviceTimeBlock.visibility = View.VISIBLE
				binding.serviceTimeEdit.isEnabled = true
				binding.serviceTimeEdit.isFocusable = true
				binding.serviceTimeEdit.isFocusableInTouchMode = true
				binding.releOnTxt.visibility = View.GONE
				binding.releOnEdit.visibility = View.GONE
				binding.convertedReleOnTimeTxt.visibility = View.GONE
				binding.releOffTxt.visibility = View.GONE
				binding.releOffEdit.visibility = View.GONE
				binding.convertedReleOffTimeTxt.visibility = View.GONE
				binding.impulsesTxt.visibility = View.GONE
				binding.impulsesEdit.visibility = View.GONE
				binding.alarmLineTxt.visibility = View.GONE
				binding.alarmLineHintTxt.visibility = View.GONE
				binding.alarmLineEdit.visibility = View.GONE
				binding.marteTimedAlarmLineWarning.visibility = View.GONE
				binding.inhibitResetTxt.visibility = View.VISIBLE
				binding.RadioGroupInhibitReset.visibility = View.VISIBLE
				binding.separatorInhibit.visibility = View.VISIBLE
				binding.visualisationTxt.visibility = View.VISIBLE
				binding.RadioGroupVisualisation.visibility = View.VISIBLE
				binding.RadioGroupVisualisationImpulse.visibility = View.GONE
				binding.visualisationOnDemandTxt.visibility = View.VISIBLE
				binding.RadioGroupVisualisationOnDemand.visibility = View.VISIBLE
				binding.separatorVisualisation.visibility = View.VISIBLE
				// Multivending is visible in timed mode, and setUpTimed reads it.
				binding.multivendingTxt.visibility = View.VISIBLE
				binding.RadioGroupMultivending.visibility = View.VISIBLE
				binding.inhibitInvertedTxt.visibility = View.VISIBLE
				binding.RadioGroupInverted.visibility = View.VISIBLE
				binding.internalResetModeTxt.visibility = View.GONE
				binding.RadioGroupInternalReset.visibility = View.GONE
				binding.pulseModeTxt.visibility = View.GONE
				binding.RadioGroupPulse.visibility = View.GONE
				binding.buttonTxt.visibility = View.VISIBLE
				binding.RadioGroupButton.visibility = View.VISIBLE
				binding.RadioGroupButtonTotalizer.visibility = View.GONE
				binding.RadioGroupButtonToken.visibility = View.GONE
				binding.separatorButton.visibility = View.VISIBLE
				binding.cashButtonTxt.visibility = View.VISIBLE
				binding.RadioGroupCashButton.visibility = View.VISIBLE
				binding.printerTxt.visibility = View.VISIBLE
				binding.RadioGroupPrinter.visibility = View.VISIBLE
			}
		}
		// Impulse totalizer drops the service time block and shows relay-on, relay-off and
		// impulses. releOnEdit is unlocked because the pulse choice is hidden in this mode.
		binding.RadioBtnModeImpulseTotalizer.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				binding.tokenContainer.visibility = View.GONE
				binding.serviceTimeBlock.visibility = View.GONE
				binding.releOnTxt.visibility = View.VISIBLE
				binding.releOnEdit.visibility = View.VISIBLE
				binding.releOnEdit.isEnabled = true
				binding.releOnEdit.isFocusable = true
				binding.releOnEdit.isFocusableInTouchMode = true
				binding.convertedReleOnTimeTxt.visibility = View.VISIBLE
				binding.releOffTxt.visibility = View.VISIBLE
				binding.releOffEdit.visibility = View.VISIBLE
				binding.convertedReleOffTimeTxt.visibility = View.VISIBLE
				binding.impulsesTxt.visibility = View.VISIBLE
				binding.impulsesEdit.visibility = View.VISIBLE
				binding.alarmLineTxt.visibility = View.GONE
				binding.alarmLineHintTxt.visibility = View.GONE
				binding.alarmLineEdit.visibility = View.GONE
				binding.marteTimedAlarmLineWarning.visibility = View.GONE
				binding.inhibitResetTxt.visibility = View.VISIBLE
				binding.RadioGroupInhibitReset.visibility = View.VISIBLE
				binding.separatorInhibit.visibility = View.VISIBLE
				binding.visualisationTxt.visibility = View.VISIBLE
				// The two visualisation groups are swapped here. setUpImpulseTotalizer reads only
				// the impulse group, which offers codes 0 and 1.
				binding.RadioGroupVisualisation.visibility = View.GONE
				binding.RadioGroupVisualisationImpulse.visibility = View.VISIBLE
				binding.visualisationOnDemandTxt.visibility = View.VISIBLE
				binding.RadioGroupVisualisationOnDemand.visibility = View.VISIBLE
				binding.separatorVisualisation.visibility = View.VISIBLE
				binding.multivendingTxt.visibility = View.VISIBLE
				binding.RadioGroupMultivending.visibility = View.VISIBLE
				binding.inhibitInvertedTxt.visibility = View.VISIBLE
				binding.RadioGroupInverted.visibility = View.VISIBLE
				binding.internalResetModeTxt.visibility = View.GONE
				binding.RadioGroupInternalReset.visibility = View.GONE
				binding.pulseModeTxt.visibility = View.GONE
				binding.RadioGroupPulse.visibility = View.GONE
				binding.buttonTxt.visibility = View.VISIBLE
				binding.RadioGroupButton.visibility = View.VISIBLE
				binding.RadioGroupButtonTotalizer.visibility = View.GONE
				binding.RadioGroupButtonToken.visibility = View.GONE
				binding.separatorButton.visibility = View.VISIBLE
				binding.cashButtonTxt.visibility = View.VISIBLE
				binding.RadioGroupCashButton.visibility = View.VISIBLE
				binding.printerTxt.visibility = View.VISIBLE
				binding.RadioGroupPrinter.visibility = View.VISIBLE
			}
		}
		// Keycard hides every section, like disabled. setUpKeycard writes only mode 5.
		binding.RadioBtnModeKeycard.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				binding.tokenContainer.visibility = View.GONE
				binding.serviceTimeBlock.visibility = View.GONE
				binding.releOnTxt.visibility = View.GONE
				binding.releOnEdit.visibility = View.GONE
				binding.convertedReleOnTimeTxt.visibility = View.GONE
				binding.releOffTxt.visibility = View.GONE
				binding.releOffEdit.visibility = View.GONE
				binding.convertedReleOffTimeTxt.visibility = View.GONE
				binding.impulsesTxt.visibility = View.GONE
				binding.impulsesEdit.visibility = View.GONE
				binding.alarmLineTxt.visibility = View.GONE
				binding.alarmLineHintTxt.visibility = View.GONE
				binding.alarmLineEdit.visibility = View.GONE
				binding.marteTimedAlarmLineWarning.visibility = View.GONE
				binding.inhibitResetTxt.visibility = View.GONE
				binding.RadioGroupInhibitReset.visibility = View.GONE
				binding.separatorInhibit.visibility = View.GONE
				binding.visualisationTxt.visibility = View.GONE
				binding.RadioGroupVisualisation.visibility = View.GONE
				binding.RadioGroupVisualisationImpulse.visibility = View.GONE
				binding.visualisationOnDemandTxt.visibility = View.GONE
				binding.RadioGroupVisualisationOnDemand.visibility = View.GONE
				binding.separatorVisualisation.visibility = View.GONE
				binding.multivendingTxt.visibility = View.GONE
				binding.RadioGroupMultivending.visibility = View.GONE
				binding.inhibitInvertedTxt.visibility = View.GONE
				binding.RadioGroupInverted.visibility = View.GONE
				binding.internalResetModeTxt.visibility = View.GONE
				binding.RadioGroupInternalReset.visibility = View.GONE
				binding.pulseModeTxt.visibility = View.GONE
				binding.RadioGroupPulse.visibility = View.GONE
				binding.buttonTxt.visibility = View.GONE
				binding.RadioGroupButton.visibility = View.GONE
				binding.RadioGroupButtonTotalizer.visibility = View.GONE
				binding.RadioGroupButtonToken.visibility = View.GONE
				binding.separatorButton.visibility = View.GONE
				binding.cashButtonTxt.visibility = View.GONE
				binding.RadioGroupCashButton.visibility = View.GONE
				binding.printerTxt.visibility = View.GONE
				binding.RadioGroupPrinter.visibility = View.GONE
			}
		}
		// Token shows only the token container and the token button group under the button
		// heading. setUpToken reads exactly these fields.
		binding.RadioBtnModeToken.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked){
				binding.tokenContainer.visibility = View.VISIBLE
				binding.serviceTimeBlock.visibility = View.GONE
				binding.releOnTxt.visibility = View.GONE
				binding.releOnEdit.visibility = View.GONE
				binding.convertedReleOnTimeTxt.visibility = View.GONE
				binding.releOffTxt.visibility = View.GONE
				binding.releOffEdit.visibility = View.GONE
				binding.convertedReleOffTimeTxt.visibility = View.GONE
				binding.impulsesTxt.visibility = View.GONE
				binding.impulsesEdit.visibility = View.GONE
				binding.alarmLineTxt.visibility = View.GONE
				binding.alarmLineHintTxt.visibility = View.GONE
				binding.alarmLineEdit.visibility = View.GONE
				binding.marteTimedAlarmLineWarning.visibility = View.GONE
				binding.inhibitResetTxt.visibility = View.GONE
				binding.RadioGroupInhibitReset.visibility = View.GONE
				binding.separatorInhibit.visibility = View.GONE
				binding.visualisationTxt.visibility = View.GONE
				binding.RadioGroupVisualisation.visibility = View.GONE
				binding.RadioGroupVisualisationImpulse.visibility = View.GONE
				binding.visualisationOnDemandTxt.visibility = View.GONE
				binding.RadioGroupVisualisationOnDemand.visibility = View.GONE
				binding.separatorVisualisation.visibility = View.GONE
				binding.multivendingTxt.visibility = View.GONE
				binding.RadioGroupMultivending.visibility = View.GONE
				binding.inhibitInvertedTxt.visibility = View.GONE
				binding.RadioGroupInverted.visibility = View.GONE
				binding.internalResetModeTxt.visibility = View.GONE
				binding.RadioGroupInternalReset.visibility = View.GONE
				binding.pulseModeTxt.visibility = View.GONE
				binding.RadioGroupPulse.visibility = View.GONE
				binding.buttonTxt.visibility = View.VISIBLE
				binding.RadioGroupButton.visibility = View.GONE
				binding.RadioGroupButtonTotalizer.visibility = View.GONE
				binding.RadioGroupButtonToken.visibility = View.VISIBLE
				// The separator and the cash and printer sections stay hidden, so the token layout
				// ends at the button group.
				binding.separatorButton.visibility = View.GONE
				binding.cashButtonTxt.visibility = View.GONE
				binding.RadioGroupCashButton.visibility = View.GONE
				binding.printerTxt.visibility = View.GONE
				binding.RadioGroupPrinter.visibility = View.GONE
			}
		}
		// Only a parsed value of 0 or less is replaced. For example, the 0 written by the off
		// button becomes 1, so switching reset back on does not leave a zero time. Empty or
		// non-numeric text is left as it is, and so is the field's enabled state.
		binding.RadioBtnInternalResetActive.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				var text = binding.serviceTimeEdit.text.toString()
				if (text.toIntOrNull() != null){
					if (text.toInt() <= 0){
						binding.serviceTimeEdit.setText("1")
						binding.serviceTimeEdit.isEnabled = true
						binding.serviceTimeEdit.isFocusable = true
						binding.serviceTimeEdit.isFocusableInTouchMode = true
					}
				}
			}
		}
		// Writing 0 is how internal reset off is stored. The setUp methods save this text as time,
		// and fillPage treats a time of 0 as off. Locking the field keeps the user from typing a
		// new time while reset is off.
		binding.RadioBtnInternalResetDisactive.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				binding.serviceTimeEdit.setText("0")
				binding.serviceTimeEdit.isEnabled = false
				binding.serviceTimeEdit.isFocusable = false
				binding.serviceTimeEdit.isFocusableInTouchMode = false
			}
		}
		// Same rule as the internal reset listener, applied to releOnEdit. A stored relay-on of 0
		// or less becomes 1 when pulse is switched on.
		binding.RadioBtnPulseActive.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				var text = binding.releOnEdit.text.toString()
				if (text.toIntOrNull() != null){
					if (text.toInt() <= 0){
						binding.releOnEdit.setText("1")
						binding.releOnEdit.isEnabled = true
						binding.releOnEdit.isFocusable = true
						binding.releOnEdit.isFocusableInTouchMode = true
					}
				}
			}
		}
		// Writes 0, which the setUp methods save as releOn and fillPage reads back as pulse off.
		// The field stays locked until pulse is switched on or a mode unlocks it.
		binding.RadioBtnPulseDisactive.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				binding.releOnEdit.setText("0")
				binding.releOnEdit.isEnabled = false
				binding.releOnEdit.isFocusable = false
				binding.releOnEdit.isFocusableInTouchMode = false
			}
		}
		// Each watcher receives the binding and this fragment. Once registered, every later
		// setText on these fields passes through them, including those from fillPage and from the
		// reset and pulse listeners.
		binding.serviceTimeEdit.addTextChangedListener(MarteTimerDetailServiceTimeWatcher(binding,this@MarteTimerDetailFragment))
		binding.releOnEdit.addTextChangedListener(MarteTimerDetailReleaseOnTimeWatcher(binding,this@MarteTimerDetailFragment))
		binding.releOffEdit.addTextChangedListener(MarteTimerDetailReleaseOffTimeWatcher(binding,this@MarteTimerDetailFragment))
		//converted time ms
		binding.RadioBtnMs.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked){
				// Runs only when Ms becomes checked. It converts the current service time text
				// once and does not follow later typing. An empty field shows the ___ placeholder
				// instead.
				var text = binding.serviceTimeEdit.text.toString()
				var sec:Int
				var min:Int
				var ms:Int
				if (text.isNotEmpty()){
					// Non-empty text that does not parse as an Int, such as a value past
					// Int.MAX_VALUE, makes toIntOrNull() return null and the conversion is skipped.
					ms = text.toIntOrNull() ?: return@setOnCheckedChangeListener
					// The entry is read in units of 10 ms. Example: 7530 gives sec 75 and ms 75300
					// - 75000 = 300, then min 1 and sec 15. Minutes are shown only when the entry
					// reaches 6000, that is 60 s.
					sec = ms / 100
					// ms is reused for the remainder: the total in ms minus the whole seconds in
					// ms. Integer division truncates toward zero, so an entry of -50 gives sec 0
					// and ms -500.
					ms = ((ms*10) - (sec*1000))
					// Below 60 seconds the minutes part is left out. For example, 4550 gives sec
					// 45 and ms 45500 - 45000 = 500, shown as seconds and milliseconds only.
					if (sec >= 60) {
						min = sec / 60
						sec = sec % 60
						// getQuantityString picks the plural form from the count and also inserts
						// the count into the string, so each number appears through its own plural
						// resource.
						binding.convertedServiceTimeTxt.text = "$min ${resources.getQuantityString(R.plurals.marte_minute, min, min)} $sec ${resources.getQuantityString(R.plurals.marte_second, sec, sec)} $ms ${resources.getQuantityString(R.plurals.marte_millisecond, ms, ms)}"
					} else binding.convertedServiceTimeTxt.text = "$sec ${resources.getQuantityString(R.plurals.marte_second, sec, sec)} $ms ${resources.getQuantityString(R.plurals.marte_millisecond, ms, ms)}"
				}else{
					// The placeholder shows that there is no value to convert.
					binding.convertedServiceTimeTxt.text = "___"
				}
			}
		}
		//converted time sec
		binding.RadioBtnSec.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked){
				// The entry is read as whole seconds. Like the other two bases, this runs only
				// when the button becomes checked.
				var text = binding.serviceTimeEdit.text.toString()
				var sec:Int
				var min:Int
				if (text.isNotEmpty()){
					val total = text.toIntOrNull() ?: return@setOnCheckedChangeListener
					// Example: 125 gives 2 minutes 5 seconds, while 45 gives only "45 seconds".
					// Non-parsing text skips the conversion at the line above, as in the ms case.
					min = total / 60
					sec = total % 60
					// Minutes appear once total reaches 60. Below that, total equals sec, so
					// choosing the plural from total gives the same form as choosing it from sec.
					if (min > 0) binding.convertedServiceTimeTxt.text = "$min ${resources.getQuantityString(R.plurals.marte_minute, min, min)} $sec ${resources.getQuantityString(R.plurals.marte_second, sec, sec)}"
					else binding.convertedServiceTimeTxt.text = "$sec ${resources.getQuantityString(R.plurals.marte_second, total, total)}"
				}else{
					binding.convertedServiceTimeTxt.text = "___"
				}
			}
		}
		//converted time min
		binding.RadioBtnMin.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked){
				// The entry is read as whole minutes. For example, 5 gives 5 minutes and 0
				// seconds, because sec is fixed at 0 in this base.
				var text = binding.serviceTimeEdit.text.toString()
				var sec:Int
				var min:Int
				if (text.isNotEmpty()){
					// Non-empty text that does not parse as an Int skips the conversion here too.
					min = text.toIntOrNull() ?: return@setOnCheckedChangeListener
					val quotient = min / 60
					sec = 0
					if (min > 0) binding.convertedServiceTimeTxt.text = "$min ${resources.getQuantityString(R.plurals.marte_minute, min, min)} $sec ${resources.getQuantityString(R.plurals.marte_second, sec, sec)}"
					else binding.convertedServiceTimeTxt.text = "$sec ${resources.getQuantityString(R.plurals.marte_second, quotient, quotient)}"
				}else{
					binding.convertedServiceTimeTxt.text = "___"
				}
			}
		}
		// Writes the form into the timer, then shows the success dialog. setNewData returns
		// nothing, so the dialog follows every click. Its close button pops back to the previous
		// screen.
		binding.btnConfirm.setOnClickListener {
			setNewData()
			AlertDialogManager.showAlertDialog(
				activity = requireActivity(),
				alert = Alert.Simple(
					type = Alert.SUCCESS,
					messageRes = R.string.marte_param_config_saved_success,
					primaryButtonRes = R.string.dialog_generic_close,
					primaryButtonClick = {
						findNavController().popBackStack()
					},
					null,
					{}
				)
			)
		}
	}

	/**
	 * The first checked mode button in this order picks the setUp method. If no mode button is
	 * checked, nothing is written.
	 */
	private fun setNewData() {
		if (binding.RadioBtnModeDisabled.isChecked) setUpDisabled()
		else if (binding.RadioBtnModeFreeSettings.isChecked) setUpFreeSettings()
		else if (binding.RadioBtnModeTotalizer.isChecked) setUpTotalizer()
		else if (binding.RadioBtnModeTimed.isChecked) setUpTimed()
		else if (binding.RadioBtnModeImpulseTotalizer.isChecked) setUpImpulseTotalizer()
		else if (binding.RadioBtnModeKeycard.isChecked) setUpKeycard()
		else if (binding.RadioBtnModeToken.isChecked) setUpToken()
	}

	/**
	 * Changes only the mode, so every other stored setting of the timer stays as it was.
	 */
	private fun setUpDisabled() {
		// Finds the first timer whose n equals timerNumber, then its position. Each write below
		// goes through timers[index], so it changes that element in place.
		val ts = viewModel.marteSessionUtils.vmi?.configuration?.timers?.firstOrNull { it.n == timerNumber }
		val tsIndex = viewModel.marteSessionUtils.vmi?.configuration?.timers?.indexOf(ts)

		// tsIndex is null when vmi, configuration or timers is null, and then nothing is written.
		// The inner null check guards the !! used on each write.
		tsIndex?.let { index ->
			if (viewModel.marteSessionUtils.vmi?.configuration?.timers != null) {
				viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].mode = 0
			}
		}
	}

	/**
	 * Writes mode 1 and every field the free settings layout shows. Each numeric field is saved
	 * only when its text parses as an Int, so an empty or non-numeric entry keeps the stored
	 * value. A radio pair or group with nothing checked also leaves its value unchanged.
	 */
	private fun setUpFreeSettings() {
		val ts = viewModel.marteSessionUtils.vmi?.configuration?.timers?.firstOrNull { it.n == timerNumber }
		val tsIndex = viewModel.marteSessionUtils.vmi?.configuration?.timers?.indexOf(ts)

		tsIndex?.let { index ->
			if (viewModel.marteSessionUtils.vmi?.configuration?.timers != null) {
				viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].mode = 1
				// The time base code follows the checked unit: Ms 0, Sec 1, Min 2. For example,
				// 250 with Sec checked saves time 250 and timeBase 1, and the number itself is
				// never rescaled.
				if (binding.serviceTimeEdit.text.toString().isNotEmpty() && binding.serviceTimeEdit.text.toString().toIntOrNull() != null) {
					if (binding.RadioBtnMs.isChecked) {
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].time =
							binding.serviceTimeEdit.text.toString().toInt()
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].timeBase =
							0
					} else if (binding.RadioBtnSec.isChecked) {
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].time =
							binding.serviceTimeEdit.text.toString().toInt()
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].timeBase =
							1
					} else if (binding.RadioBtnMin.isChecked) {
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].time =
							binding.serviceTimeEdit.text.toString().toInt()
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].timeBase =
							2
					}else{
						// With no unit checked, the time is saved with base 0, the same code Ms
						// uses.
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].time =
							binding.serviceTimeEdit.text.toString().toInt()
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].timeBase =
							0
					}
				}
				// releOn holds the relay-on time. When the pulse choice was off, the text is the 0
				// written by its listener, and that 0 is what gets saved.
				if (binding.releOnEdit.text.toString().isNotEmpty() && binding.releOnEdit.text.toString().toIntOrNull() != null) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].releOn =
						binding.releOnEdit.text.toString().toInt()
				}
				if (binding.releOffEdit.text.toString().isNotEmpty() && binding.releOffEdit.text.toString().toIntOrNull() != null) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].releOff =
						binding.releOffEdit.text.toString().toInt()
				}
				if (binding.impulsesEdit.text.toString().isNotEmpty() && binding.impulsesEdit.text.toString().toIntOrNull() != null) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].pulses =
						binding.impulsesEdit.text.toString().toInt()
				}
				// Alarm line is saved only in free settings, the one mode that shows its field.
				if (binding.alarmLineEdit.text.toString().isNotEmpty() && binding.alarmLineEdit.text.toString().toIntOrNull() != null) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].alarmLine =
						binding.alarmLineEdit.text.toString().toInt()
				}
				// Inhibit codes 0 to 3 mirror the mapping fillPage uses to check these buttons.
				if (binding.RadioBtnInhibitNoInhibit.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 0
				} else if (binding.RadioBtnInhibitStandard.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 1
				} else if (binding.RadioBtnInhibitRest.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 2
				} else if (binding.RadioBtnInhibitStop.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 3
				}
				if (binding.RadioBtnVisualisationNone.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 0
				} else if (binding.RadioBtnVisualisationStandard.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 1
				} else if (binding.RadioBtnVisualisationIncrement.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 2
				} else if (binding.RadioBtnVisualisationDecrement.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 3
				}
				if (binding.RadioBtnVisualisationOnDemandActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.isOnRequest =
						true
				} else if (binding.RadioBtnVisualisationOnDemandDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.isOnRequest =
						false
				}
				// Multivending is read here and in setUpTimed and setUpImpulseTotalizer, the modes
				// that show it.
				if (binding.RadioBtnMultivendingActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isMultiVend = true
				} else if (binding.RadioBtnMultivendingDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isMultiVend = false
				}
				if (binding.RadioBtnInvertedActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.isReverse =
						true
				} else if (binding.RadioBtnInvertedDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.isReverse =
						false
				}
				// Reads the main button group, which covers all codes 0 to 7, as in setUpTimed and
				// setUpImpulseTotalizer.
				if (binding.RadioBtnButtonDisabled.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 0
				} else if (binding.RadioBtnButtonStandard.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 1
				} else if (binding.RadioBtnButtonEconomizer.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 2
				} else if (binding.RadioBtnButtonMultivend.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 3
				} else if (binding.RadioBtnButtonPlusMinus.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 4
				} else if (binding.RadioBtnButtonEconomizerPause.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 5
				} else if (binding.RadioBtnAutoTax.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 6
				} else if (binding.RadioBtnRelease.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 7
				}
				if (binding.RadioBtnCashButtonActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isCashButton = true
				} else if (binding.RadioBtnCashButtonDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isCashButton = false
				}
				if (binding.RadioBtnPrinterActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isPrint = true
				} else if (binding.RadioBtnPrinterDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isPrint = false
				}
			}
		}
	}

	/**
	 * Writes mode 2. It saves service time and relay-on only, then reads the inhibit,
	 * visualisation, on-demand, inverted, totalizer button, cash and printer choices, which are
	 * the sections totalizer shows.
	 */
	private fun setUpTotalizer() {
		val ts = viewModel.marteSessionUtils.vmi?.configuration?.timers?.firstOrNull { it.n == timerNumber }
		val tsIndex = viewModel.marteSessionUtils.vmi?.configuration?.timers?.indexOf(ts)

		tsIndex?.let { index ->
			if (viewModel.marteSessionUtils.vmi?.configuration?.timers != null) {
				viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].mode = 2
				// Same parsing and time base rule as in free settings. Here the time may be the 0
				// written by the internal reset off button.
				if (binding.serviceTimeEdit.text.toString().isNotEmpty() && binding.serviceTimeEdit.text.toString().toIntOrNull() != null) {
					if (binding.RadioBtnMs.isChecked) {
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].time =
							binding.serviceTimeEdit.text.toString().toInt()
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].timeBase =
							0
					} else if (binding.RadioBtnSec.isChecked) {
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].time =
							binding.serviceTimeEdit.text.toString().toInt()
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].timeBase =
							1
					} else if (binding.RadioBtnMin.isChecked) {
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].time =
							binding.serviceTimeEdit.text.toString().toInt()
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].timeBase =
							2
					}else{
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].time =
							binding.serviceTimeEdit.text.toString().toInt()
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].timeBase =
							0
					}
				}
				// Relay-on is the only relay value this mode saves. Relay-off and impulses are
				// hidden and keep their stored values.
				if (binding.releOnEdit.text.toString().isNotEmpty() && binding.releOnEdit.text.toString().toIntOrNull() != null) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].releOn =
						binding.releOnEdit.text.toString().toInt()
				}
				if (binding.RadioBtnInhibitNoInhibit.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 0
				} else if (binding.RadioBtnInhibitStandard.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 1
				} else if (binding.RadioBtnInhibitRest.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 2
				} else if (binding.RadioBtnInhibitStop.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 3
				}
				if (binding.RadioBtnVisualisationNone.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 0
				} else if (binding.RadioBtnVisualisationStandard.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 1
				} else if (binding.RadioBtnVisualisationIncrement.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 2
				} else if (binding.RadioBtnVisualisationDecrement.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 3
				}
				if (binding.RadioBtnVisualisationOnDemandActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.isOnRequest =
						true
				} else if (binding.RadioBtnVisualisationOnDemandDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.isOnRequest =
						false
				}
				if (binding.RadioBtnInvertedActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.isReverse =
						true
				} else if (binding.RadioBtnInvertedDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.isReverse =
						false
				}
				// The totalizer group can only produce codes 0, 1, 6 and 7. A stored 2 to 5 stays
				// unless one of these buttons is checked.
				if (binding.RadioBtnButtonDisabledTotalizer.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 0
				} else if (binding.RadioBtnButtonStandardTotalizer.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 1
				} else if (binding.RadioBtnAutoTaxTotalizer.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 6
				} else if (binding.RadioBtnReleaseTotalizer.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 7
				}
				if (binding.RadioBtnCashButtonActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isCashButton = true
				} else if (binding.RadioBtnCashButtonDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isCashButton = false
				}
				if (binding.RadioBtnPrinterActive.isChecked) viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isPrint = true
				else if (binding.RadioBtnPrinterDisactive.isChecked) viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isPrint = false
			}
		}
	}

	/**
	 * Writes mode 3, the service time and the choices the timed layout shows, including
	 * multivending. The relay fields are hidden in this mode, so they are not read.
	 */
	private fun setUpTimed() {
		val ts = viewModel.marteSessionUtils.vmi?.configuration?.timers?.firstOrNull { it.n == timerNumber }
		val tsIndex = viewModel.marteSessionUtils.vmi?.configuration?.timers?.indexOf(ts)

		tsIndex?.let { index ->
			if (viewModel.marteSessionUtils.vmi?.configuration?.timers != null) {
				viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].mode = 3
				// The internal reset choice is hidden in timed mode, and fillPage re-enabled the
				// field for time 0, so whatever the user typed here is saved.
				if (binding.serviceTimeEdit.text.toString().isNotEmpty() && binding.serviceTimeEdit.text.toString().toIntOrNull() != null) {
					if (binding.RadioBtnMs.isChecked) {
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].time =
							binding.serviceTimeEdit.text.toString().toInt()
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].timeBase =
							0
					} else if (binding.RadioBtnSec.isChecked) {
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].time =
							binding.serviceTimeEdit.text.toString().toInt()
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].timeBase =
							1
					} else if (binding.RadioBtnMin.isChecked) {
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].time =
							binding.serviceTimeEdit.text.toString().toInt()
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].timeBase =
							2
					}else{
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].time =
							binding.serviceTimeEdit.text.toString().toInt()
						viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].timeBase =
							0
					}
				}
				if (binding.RadioBtnInhibitNoInhibit.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 0
				} else if (binding.RadioBtnInhibitStandard.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 1
				} else if (binding.RadioBtnInhibitRest.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 2
				} else if (binding.RadioBtnInhibitStop.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 3
				}
				if (binding.RadioBtnVisualisationNone.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 0
				} else if (binding.RadioBtnVisualisationStandard.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 1
				} else if (binding.RadioBtnVisualisationIncrement.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 2
				} else if (binding.RadioBtnVisualisationDecrement.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 3
				}
				if (binding.RadioBtnVisualisationOnDemandActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.isOnRequest =
						true
				} else if (binding.RadioBtnVisualisationOnDemandDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.isOnRequest =
						false
				}
				// Multivending is shown in timed mode, so its pair is read here, unlike in
				// setUpTotalizer.
				if (binding.RadioBtnMultivendingActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isMultiVend = true
				} else if (binding.RadioBtnMultivendingDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isMultiVend = false
				}
				if (binding.RadioBtnInvertedActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.isReverse =
						true
				} else if (binding.RadioBtnInvertedDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.isReverse =
						false
				}
				if (binding.RadioBtnButtonDisabled.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 0
				} else if (binding.RadioBtnButtonStandard.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 1
				} else if (binding.RadioBtnButtonEconomizer.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 2
				} else if (binding.RadioBtnButtonMultivend.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 3
				} else if (binding.RadioBtnButtonPlusMinus.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 4
				} else if (binding.RadioBtnButtonEconomizerPause.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 5
				} else if (binding.RadioBtnAutoTax.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 6
				} else if (binding.RadioBtnRelease.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 7
				}
				if (binding.RadioBtnCashButtonActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isCashButton = true
				} else if (binding.RadioBtnCashButtonDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isCashButton = false
				}
				if (binding.RadioBtnPrinterActive.isChecked) viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isPrint = true
				else if (binding.RadioBtnPrinterDisactive.isChecked) viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isPrint = false
			}
		}
	}

	/**
	 * Writes mode 4 with relay-on, relay-off and impulses. Service time is hidden in this mode and
	 * is not saved, so the stored time and time base stay unchanged.
	 */
	private fun setUpImpulseTotalizer() {
		val ts = viewModel.marteSessionUtils.vmi?.configuration?.timers?.firstOrNull { it.n == timerNumber }
		val tsIndex = viewModel.marteSessionUtils.vmi?.configuration?.timers?.indexOf(ts)

		tsIndex?.let { index ->
			if (viewModel.marteSessionUtils.vmi?.configuration?.timers != null) {
				viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].mode = 4
				if (binding.releOnEdit.text.toString().isNotEmpty() && binding.releOnEdit.text.toString().toIntOrNull() != null) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].releOn =
						binding.releOnEdit.text.toString().toInt()
				}
				if (binding.releOffEdit.text.toString().isNotEmpty() && binding.releOffEdit.text.toString().toIntOrNull() != null) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].releOff =
						binding.releOffEdit.text.toString().toInt()
				}
				if (binding.impulsesEdit.text.toString().isNotEmpty() && binding.impulsesEdit.text.toString().toIntOrNull() != null) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].pulses =
						binding.impulsesEdit.text.toString().toInt()
				}
				if (binding.RadioBtnInhibitNoInhibit.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 0
				} else if (binding.RadioBtnInhibitStandard.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 1
				} else if (binding.RadioBtnInhibitRest.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 2
				} else if (binding.RadioBtnInhibitStop.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.type = 3
				}
				// Only the impulse visualisation group is read, so display.type can become only 0
				// or 1 here. With neither button checked, the stored type is kept.
				if (binding.RadioBtnVisualisationImpulseNone.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 0
				} else if (binding.RadioBtnVisualisationImpulseStandard.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.type = 1
				}
				if (binding.RadioBtnVisualisationOnDemandActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.isOnRequest =
						true
				} else if (binding.RadioBtnVisualisationOnDemandDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].display.isOnRequest =
						false
				}
				// Multivending is shown in this mode and read back the same way as in setUpTimed.
				if (binding.RadioBtnMultivendingActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isMultiVend = true
				} else if (binding.RadioBtnMultivendingDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isMultiVend = false
				}
				if (binding.RadioBtnInvertedActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.isReverse =
						true
				} else if (binding.RadioBtnInvertedDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].inhibit.isReverse =
						false
				}
				if (binding.RadioBtnButtonDisabled.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 0
				} else if (binding.RadioBtnButtonStandard.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 1
				} else if (binding.RadioBtnButtonEconomizer.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 2
				} else if (binding.RadioBtnButtonMultivend.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 3
				} else if (binding.RadioBtnButtonPlusMinus.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 4
				} else if (binding.RadioBtnButtonEconomizerPause.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 5
				} else if (binding.RadioBtnAutoTax.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 6
				} else if (binding.RadioBtnRelease.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 7
				}
				if (binding.RadioBtnCashButtonActive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isCashButton = true
				} else if (binding.RadioBtnCashButtonDisactive.isChecked) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isCashButton = false
				}
				if (binding.RadioBtnPrinterActive.isChecked) viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isPrint = true
				else if (binding.RadioBtnPrinterDisactive.isChecked) viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].isPrint = false
			}
		}
	}

	/**
	 * Writes only mode 5, matching a layout that shows no fields.
	 */
	private fun setUpKeycard() {
		binding
		val ts = viewModel.marteSessionUtils.vmi?.configuration?.timers?.firstOrNull { it.n == timerNumber }
		val tsIndex = viewModel.marteSessionUtils.vmi?.configuration?.timers?.indexOf(ts)

		tsIndex?.let { index ->
			if (viewModel.marteSessionUtils.vmi?.configuration?.timers != null) {
				viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].mode = 5
			}
		}
	}

	/**
	 * Writes mode 6 and stores the two token entries in releOn and releOff, the fields fillPage
	 * reads them from. Relay edits made in another mode are not read here.
	 */
	private fun setUpToken() {
		val ts = viewModel.marteSessionUtils.vmi?.configuration?.timers?.firstOrNull { it.n == timerNumber }
		val tsIndex = viewModel.marteSessionUtils.vmi?.configuration?.timers?.indexOf(ts)

		tsIndex?.let { index ->
			if (viewModel.marteSessionUtils.vmi?.configuration?.timers != null) {
				viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].mode = 6
				if (binding.tokenNr1Edit.text.toString().isNotEmpty() && binding.tokenNr1Edit.text.toString().toIntOrNull() != null) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].releOn = binding.tokenNr1Edit.text.toString().toInt()
				}
				if (binding.tokenNumber2Edit.text.toString().isNotEmpty() && binding.tokenNumber2Edit.text.toString().toIntOrNull() != null) {
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].releOff = binding.tokenNumber2Edit.text.toString().toInt()
				}
				// The token group maps to codes 1, 3 and 4. With none checked, the stored button
				// code is kept.
				if (binding.RadioBtnButtonTokenStandard.isChecked){
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 1
				}else if (binding.RadioBtnButtonTokenMultivend.isChecked){
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 3
				}else if (binding.RadioBtnButtonTokenPlusMinus.isChecked){
					viewModel.marteSessionUtils.vmi?.configuration?.timers!![index].button = 4
				}
			}
		}
	}

	/**
	 * Back leaves the same way as the toolbar arrow, without calling setNewData, so the timer
	 * keeps its earlier values.
	 */
	override fun onBackPressed() {
		findNavController().popBackStack()
	}
}
