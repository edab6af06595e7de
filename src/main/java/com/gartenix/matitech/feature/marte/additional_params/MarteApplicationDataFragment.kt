/*
 * Lets the user view and edit two sets of card application data, a new set and an old set, and
 * sends the edited values to the view model when the user confirms. The view model's fillAppData
 * and fillOldAppData events each fill their section of the form: they decide whether it is
 * editable, check radio buttons, set texts, build the option lists for the bottom sheets and store
 * the current codes in the saved* fields. A pick in any sheet comes back through
 * onOptionItemClick, which updates the field text, the matching saved* field and which extra bonus
 * panel is visible. On confirm, saveAppData reads the form and the saved* fields into a new
 * RftApplicationData for each editable section.
 */
package com.gartenix.matitech.feature.marte.additional_params

import RenmeTor.RftApplication
import RenmeTor.RftApplicationData
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentApplicationDataBinding
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.params.MarteParamId
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbol
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * Hilt entry point for this fragment. The view model is scoped to this fragment through
 * viewModels(), so it lives as long as the fragment and not just as long as its view.
 */
@AndroidEntryPoint
class MarteApplicationDataFragment: Hilt_MarteApplicationDataFragment() {

	/**
	 * Holds a value only between onCreateView and onDestroyView.
	 */
	private var _binding: FragmentApplicationDataBinding? = null
	/**
	 * Throws NullPointerException through !! if used before onCreateView or after onDestroyView,
	 * so every access must happen while the view exists.
	 */
	private val binding get() = _binding!!

	private val viewModel: MarteApplicationDataViewModel by viewModels()

	/**
	 * Set by the fillAppData observer. The confirm button saves the new section only while this is
	 * true.
	 */
	private var appDataEnabled = false
	/**
	 * Set by the fillOldAppData observer. If this and appDataEnabled are both false, confirm shows
	 * a "no data to save" alert and saves nothing.
	 */
	private var appDataOldEnabled = false

	/**
	 * Assigned only in the editable branch of the fillAppData observer. It is read right after
	 * assignment, so it is never read while uninitialized.
	 */
	private lateinit var valueCodeList : List<OptionItem>
	/**
	 * Lazy because requireActivity() throws unless the fragment is attached. The first access is
	 * in setupListeners, called from onViewCreated.
	 */
	private val optionsSheetDialogValueCode by lazy {
		BottomSheetListDialog(requireActivity(), R.string.hint_select)
	}

	private val optionsSheetAdapterValueCode by lazy {
		// Every sheet adapter sends its clicks to the same onOptionItemClick, which tells the
		// sheets apart by the item's selectId.
		SheetItemListAdapter<OptionItem>(::onOptionItemClick)
	}

	/**
	 * Holds the five frequency options for the new section. Assigned together with its adapter's
	 * list each time fillAppData arrives in the editable branch.
	 */
	private lateinit var bonusFrequencyList : List<OptionItem>
	private val optionsSheetDialogBonusFrequency by lazy {
		BottomSheetListDialog(requireActivity(), R.string.hint_select)
	}

	private val optionsSheetAdapterBonusFrequency by lazy {
		SheetItemListAdapter<OptionItem>(::onOptionItemClick)
	}

	/**
	 * Holds the sixteen bonus type options for the new section. The index of each item is the key
	 * that returnMarteAppDataBonusTypeId turns back into a name.
	 */
	private lateinit var bonusTypeList : List<OptionItem>
	private val optionsSheetDialogBonusType by lazy {
		BottomSheetListDialog(requireActivity(), R.string.hint_select)
	}

	private val optionsSheetAdapterBonusType by lazy {
		SheetItemListAdapter<OptionItem>(::onOptionItemClick)
	}

	/**
	 * The *Old lists, dialogs and adapters mirror the new-section ones, but their items carry the
	 * _OLD selectIds, so clicks land in the old-section branches of onOptionItemClick.
	 */
	private lateinit var bonusFrequencyListOld : List<OptionItem>
	private val optionsSheetDialogBonusFrequencyOld by lazy {
		BottomSheetListDialog(requireActivity(), R.string.hint_select)
	}

	private val optionsSheetAdapterBonusFrequencyOld by lazy {
		SheetItemListAdapter<OptionItem>(::onOptionItemClick)
	}

	private lateinit var bonusTypeListOld : List<OptionItem>
	private val optionsSheetDialogBonusTypeOld by lazy {
		BottomSheetListDialog(requireActivity(), R.string.hint_select)
	}

	private val optionsSheetAdapterBonusTypeOld by lazy {
		SheetItemListAdapter<OptionItem>(::onOptionItemClick)
	}

	/**
	 * These hold the codes that saveAppData writes, because the text fields show localized labels
	 * rather than codes. The defaults match key 0 of each option list: value code 0 is the
	 * "undefined" entry, and "Disabled" and "None" are what returnMarteAppDataBonusFreqId and
	 * returnMarteAppDataBonusTypeId return for 0.
	 */
	private var savedValueCode : Int = 0
	private var savedBonusFreq : String = "Disabled"
	private var savedBonusType : String = "None"
	private var savedBonusFreqOld : String = "Disabled"
	private var savedBonusTypeOld : String = "None"

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		// attachToRoot is false because the fragment framework adds the view itself. The container
		// is passed only so that layout params resolve.
		_binding = FragmentApplicationDataBinding.inflate(inflater, container, false)
		val view = binding.root
		setupStatusBar(view)

		// Places the confirm button clear of the system bars each time insets are dispatched to
		// it.
		ViewCompat.setOnApplyWindowInsetsListener(binding.btnConfirm) { v, windowInsets ->
			val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

			// v is the confirm button, so this object is the same one that setMargins below writes
			// to again.
			val marginParams = v.layoutParams as MarginLayoutParams
			marginParams.leftMargin = systemBarInsets.left
			marginParams.bottomMargin = systemBarInsets.bottom
			marginParams.rightMargin = systemBarInsets.right
			v.layoutParams = marginParams

			// Converts 20dp to pixels for the current screen. For example, at density 2.0 this
			// gives 40 px, and with a 48 px bottom inset the bottom margin becomes 88 px. The top
			// margin gets no inset added.
			val sizeInPixels = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				20f,
				resources.displayMetrics
			).toInt()

			val layoutParams = binding.btnConfirm.layoutParams as MarginLayoutParams
			layoutParams.setMargins(
				sizeInPixels + systemBarInsets.left,
				sizeInPixels,
				sizeInPixels + systemBarInsets.right,
				sizeInPixels + systemBarInsets.bottom
			)
			binding.btnConfirm.layoutParams = layoutParams

			// Marks the insets as consumed, so they are not passed on to any children of the
			// button.
			WindowInsetsCompat.CONSUMED
		}

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so that the view hierarchy is not kept after the view is destroyed.
		// Any later use of binding then throws.
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Listeners come first, so the sheet dialogs exist and already have their adapters when
		// the observers submit lists to those adapters.
		setupListeners()
		observeViewModel()
	}

	private fun observeViewModel() {
		super.observeViewModel(viewModel)
		//Fill NEW Application Data
		viewModel.fillAppData.observe(viewLifecycleOwner) { ev ->
			when (val fillAppData = ev.getContentIfNotHandledOrNull()) {
				// A null event content leaves the form as it is.
				null -> {
				}
				else -> {
					// Read-only case: neither an add nor a change. The fields are disabled and
					// appDataEnabled is cleared, so confirm skips this section. The value code and
					// bonus fields get no click listeners here, so their sheets cannot be opened.
					if (!fillAppData.isAdd && !fillAppData.changeData) {
						appDataEnabled = false
						binding.editTextInitialCredit.isEnabled = false
						binding.editTextValueCode.isEnabled = false
						binding.radioButtonCashlessStandard.isEnabled = false
						binding.radioButtonCashless1.isEnabled = false
						binding.radioButtonCashless2.isEnabled = false
						binding.radioButtonBookkeeperStandard.isEnabled = false
						binding.radioButtonPercentage.isEnabled = false
						binding.radioButtonValidityDays.isEnabled = false
						binding.editTextValidityDays.isEnabled = false
						binding.radioButtonExpDate.isEnabled = false
						binding.editTextExpDate.isEnabled = false
					} else {
						// Editable case. appDataEnabled is set so that saveAppData builds and
						// sends the new section.
						appDataEnabled = true
						binding.constrainLayoutNewAppData.isEnabled = true
						// The initial credit is formatted with a currency symbol through
						// marteNumericParamWithSymbol when vmi exists. Otherwise the field shows
						// "0,00", which saveAppData later parses to 0.
						if (viewModel.marteSessionUtils.vmi != null) {
							binding.editTextInitialCredit.setText(
								"".marteNumericParamWithSymbol(
									viewModel.marteSessionUtils.vmi!!, fillAppData.data.init.toString()
								)
							)
						} else {
							binding.editTextInitialCredit.setText("0,00")
						}
						//Value Code
						valueCodeList = populateValueCodeList()
						// The list is rebuilt and submitted each time an editable event arrives.
						// Tapping the field opens the sheet and passes it the currency label's
						// text.
						optionsSheetAdapterValueCode.submitList(valueCodeList)
						binding.editTextValueCode.setOnClickListener {
							optionsSheetDialogValueCode.show(binding.textViewCurrency.text.toString())
						}
						// Shows the label for the code. Null leaves the text unchanged, 1 shows
						// "EUR", 2 to 30 show the numbered currency string (for example, 7 uses
						// the currency_n text with 7), and any other value, such as 0 or 31, shows
						// the undefined text.
						when (fillAppData.data.valueCode) {
							null -> {

							}
							1 -> {
								//Value Codes 1 are always EUR
								binding.editTextValueCode.setText("EUR")
							}
							in 2 .. 30 -> {
								binding.editTextValueCode.setText(
									getString(
										R.string.marte_param_card_rft_application_data_valuecode_currency_n,
										fillAppData.data.valueCode
									)
								)
							}
							else -> {
								binding.editTextValueCode.setText(getString(R.string.undefined))
							}
						}
						// A null valueCode keeps the previous savedValueCode, which is 0 if
						// nothing was picked yet.
						savedValueCode = fillAppData.data.valueCode ?: savedValueCode
						// A priceList outside 0..2 checks no button. saveAppData then leaves
						// priceList unassigned on the object it builds.
						when (fillAppData.data.priceList) {
							0 -> {
								binding.radioButtonCashlessStandard.isChecked = true
							}
							1 -> {
								binding.radioButtonCashless1.isChecked = true
							}
							2 -> {
								binding.radioButtonCashless2.isChecked = true
							}
						}
						// Any bookkeeping string other than "Standard" or "Percentage" checks
						// neither button, and save then leaves bookkeeping unassigned.
						when (fillAppData.data.bookkeeping) {
							"Standard" -> {
								binding.radioButtonBookkeeperStandard.isChecked = true
							}
							"Percentage" -> {
								binding.radioButtonPercentage.isChecked = true
							}
						}
						// The expiry controls can be used only while the repository flag is on.
						// Otherwise the radio buttons and fields are all disabled.
						if (MarteConnectionRepository.rftApplicationExpDateEnabled) {
							binding.radioButtonValidityDays.isEnabled = true
							binding.radioButtonExpDate.isEnabled = true
							// When both a day count and a date are present, the day count wins.
							// For example, days = 30 checks the validity-days button, enables its
							// field and shows "30".
							if (fillAppData.expDate != null) {
								if (fillAppData.expDate!!.days != null) {
									binding.radioButtonValidityDays.isChecked = true
									binding.radioButtonExpDate.isChecked = false
									binding.editTextExpDate.isEnabled = false
									binding.editTextValidityDays.isEnabled = true
									binding.editTextValidityDays.setText(fillAppData.expDate!!.days.toString())
								} else if (fillAppData.expDate!!.days == null && fillAppData.expDate!!.date != null) {
									binding.radioButtonValidityDays.isChecked = false
									binding.radioButtonExpDate.isChecked = true
									binding.editTextValidityDays.isEnabled = false
									binding.editTextExpDate.isEnabled = true
									binding.editTextExpDate.setText(fillAppData.expDate!!.date!!)
								} else {
									// An expiry object with neither days nor a date leaves both
									// options unchecked and both fields disabled.
									binding.radioButtonValidityDays.isChecked = false
									binding.radioButtonExpDate.isChecked = false
									binding.editTextValidityDays.isEnabled = false
									binding.editTextExpDate.isEnabled = false
								}
							} else {
								// No expiry object at all is handled the same way as an empty one.
								binding.radioButtonValidityDays.isChecked = false
								binding.radioButtonExpDate.isChecked = false
								binding.editTextValidityDays.isEnabled = false
								binding.editTextExpDate.isEnabled = false
							}
						} else {
							binding.radioButtonValidityDays.isEnabled = false
							binding.editTextValidityDays.isEnabled = false
							binding.radioButtonExpDate.isEnabled = false
							binding.editTextExpDate.isEnabled = false
						}
						//Bonus Freq
						bonusFrequencyList = populateBonusFrequencyList(false)
						// These items carry the non-old BONUSFREQ selectId, so the new-section
						// branch of onOptionItemClick handles picks from this sheet.
						optionsSheetAdapterBonusFrequency.submitList(bonusFrequencyList)
						binding.editTextBonusFrequency.setOnClickListener {
							optionsSheetDialogBonusFrequency.show(binding.textViewBonusFrequency.text.toString())
						}
						// Unknown codes are shown with the disabled label, but savedBonusFreq
						// below still keeps the raw code.
						when (fillAppData.data.bonusFreq) {
							"Disabled" -> {
								binding.editTextBonusFrequency.setText(R.string.generic_disabled)
							}
							"Daily" -> {
								binding.editTextBonusFrequency.setText(R.string.daily)
							}
							"Weekly" -> {
								binding.editTextBonusFrequency.setText(R.string.weekly)
							}
							"Monthly" -> {
								binding.editTextBonusFrequency.setText(R.string.monthly)
							}
							"Unlimited" -> {
								binding.editTextBonusFrequency.setText(R.string.unlimited)
							}
							else -> {
								binding.editTextBonusFrequency.setText(R.string.generic_disabled)
							}
						}
						// bonusFreq must not be null here, or !! throws NullPointerException. The
						// raw code is kept, so save writes back the received value unless the user
						// picks another one.
						savedBonusFreq = fillAppData.data.bonusFreq!!
						//Bonus Type
						bonusTypeList = populateBonusTypeList(false)
						optionsSheetAdapterBonusType.submitList(bonusTypeList)
						binding.editTextBonusType.setOnClickListener {
							optionsSheetDialogBonusType.show(binding.textViewBonusType.text.toString())
						}
						// Sets the label for the code. "PointsVend2" also shows the bonus-points
						// panel, and each "Subsidies..." variant shows the subsidy panel, filled
						// from the received data.
						when (fillAppData.data.bonusType) {
							"None" -> {
								binding.editTextBonusType.setText(R.string.generic_disabled)
							}
							"Sales" -> {
								binding.editTextBonusType.setText(R.string.marte_appdata_bonustype_sales)
							}
							"Points" -> {
								binding.editTextBonusType.setText(R.string.marte_appdata_bonustype_points)
							}
							"SalesVend" -> {
								binding.editTextBonusType.setText(R.string.marte_appdata_bonustype_salesvend)
							}
							"PointsVend" -> {
								binding.editTextBonusType.setText(R.string.marte_appdata_bonustype_pointsvend)
							}
							"PointsVend2" -> {
								binding.editTextBonusType.setText(R.string.marte_appdata_bonustype_pointsvend2)
								showBonusPoint(fillAppData, false)
							}
							"Recharge" -> {
								binding.editTextBonusType.setText(R.string.marte_appdata_bonustype_recharge)
							}
							"Subsidies" -> {
								binding.editTextBonusType.setText(R.string.marte_appdata_bonustype_subsidies)
								showSubsidy(fillAppData, false)
							}
							"Subsidies 2" -> {
								binding.editTextBonusType.setText(getString(R.string.marte_appdata_bonustype_subsidies_n, 2))
								showSubsidy(fillAppData, false)
							}
							"Subsidies 3" -> {
								binding.editTextBonusType.setText(getString(R.string.marte_appdata_bonustype_subsidies_n, 3))
								showSubsidy(fillAppData, false)
							}
							"Subsidies 4" -> {
								binding.editTextBonusType.setText(getString(R.string.marte_appdata_bonustype_subsidies_n, 4))
								showSubsidy(fillAppData, false)
							}
							"Subsidies 5" -> {
								binding.editTextBonusType.setText(getString(R.string.marte_appdata_bonustype_subsidies_n, 5))
								showSubsidy(fillAppData, false)
							}
							"Subsidies 6" -> {
								binding.editTextBonusType.setText(getString(R.string.marte_appdata_bonustype_subsidies_n, 6))
								showSubsidy(fillAppData, false)
							}
							"Subsidies 7" -> {
								binding.editTextBonusType.setText(getString(R.string.marte_appdata_bonustype_subsidies_n, 7))
								showSubsidy(fillAppData, false)
							}
							"Subsidies 8" -> {
								binding.editTextBonusType.setText(getString(R.string.marte_appdata_bonustype_subsidies_n, 8))
								showSubsidy(fillAppData, false)
							}
							"Subsidies 9" -> {
								binding.editTextBonusType.setText(getString(R.string.marte_appdata_bonustype_subsidies_n, 9))
								showSubsidy(fillAppData, false)
							}
							else -> {
								binding.editTextBonusType.setText(R.string.generic_disabled)
							}
						}
						// bonusType must not be null here, or !! throws NullPointerException.
						// Unknown codes show as disabled but are saved back unchanged.
						savedBonusType = fillAppData.data.bonusType!!
					}
				}
			}
		}
		//Fill OLD Application Data
		viewModel.fillOldAppData.observe(viewLifecycleOwner) { ev ->
			when (val fillOldAppData = ev.getContentIfNotHandledOrNull()) {
				null -> {
				}
				else -> {
					// The old section is editable only when changeData is true. It has no initial
					// credit, value code or expiry controls.
					if (fillOldAppData.changeData) {
						appDataOldEnabled = true
						binding.constrainLayoutOldAppData.isEnabled = true
						//OLD Price List
						when (fillOldAppData.dataOld.priceList) {
							0 -> {
								binding.radioButtonCashlessStandardOld.isChecked = true
							}
							1 -> {
								binding.radioButtonCashless1Old.isChecked = true
							}
							2 -> {
								binding.radioButtonCashless2Old.isChecked = true
							}
						}
						//OLD Bookkeeping
						when (fillOldAppData.dataOld.bookkeeping) {
							"Standard" -> {
								binding.radioButtonBookkeeperStandardOld.isChecked = true
							}
							"Percentage" -> {
								binding.radioButtonPercentageOld.isChecked = true
							}
						}
						//Bonus Freq OLD
						bonusFrequencyListOld = populateBonusFrequencyList(true)
						// These items use the _OLD selectId, so picks from this sheet update only
						// the old-section fields and savedBonusFreqOld.
						optionsSheetAdapterBonusFrequencyOld.submitList(bonusFrequencyListOld)
						binding.editTextBonusFrequencyOld.setOnClickListener {
							optionsSheetDialogBonusFrequencyOld.show(binding.textViewBonusFrequencyOld.text.toString())
						}
						// The same mapping as the new section, written to the Old field. Unknown
						// codes show as disabled.
						when (fillOldAppData.dataOld.bonusFreq) {
							"Disabled" -> {
								binding.editTextBonusFrequencyOld.setText(R.string.generic_disabled)
							}
							"Daily" -> {
								binding.editTextBonusFrequencyOld.setText(R.string.daily)
							}
							"Weekly" -> {
								binding.editTextBonusFrequencyOld.setText(R.string.weekly)
							}
							"Monthly" -> {
								binding.editTextBonusFrequencyOld.setText(R.string.monthly)
							}
							"Unlimited" -> {
								binding.editTextBonusFrequencyOld.setText(R.string.unlimited)
							}
							else -> {
								binding.editTextBonusFrequencyOld.setText(R.string.generic_disabled)
							}
						}
						// bonusFreq of dataOld must not be null, or !! throws
						// NullPointerException.
						savedBonusFreqOld = fillOldAppData.dataOld.bonusFreq!!
						//Bonus Type OLD
						bonusTypeListOld = populateBonusTypeList(true)
						optionsSheetAdapterBonusTypeOld.submitList(bonusTypeListOld)
						binding.editTextBonusTypeOld.setOnClickListener {
							optionsSheetDialogBonusTypeOld.show(
								binding.textViewBonusTypeOld.text.toString()
							)
						}
						// The same mapping as the new section. showBonusPoint and showSubsidy get
						// isOld = true, so they fill the Old panels from dataOld.
						when (fillOldAppData.dataOld.bonusType) {
							"None" -> {
								binding.editTextBonusTypeOld.setText(R.string.generic_disabled)
							}
							"Sales" -> {
								binding.editTextBonusTypeOld.setText(R.string.marte_appdata_bonustype_sales)
							}
							"Points" -> {
								binding.editTextBonusTypeOld.setText(R.string.marte_appdata_bonustype_points)
							}
							"SalesVend" -> {
								binding.editTextBonusTypeOld.setText(R.string.marte_appdata_bonustype_salesvend)
							}
							"PointsVend" -> {
								binding.editTextBonusTypeOld.setText(R.string.marte_appdata_bonustype_pointsvend)
							}
							"PointsVend2" -> {
								binding.editTextBonusTypeOld.setText(R.string.marte_appdata_bonustype_pointsvend2)
								showBonusPoint(fillOldAppData, true)
							}
							"Recharge" -> {
								binding.editTextBonusTypeOld.setText(R.string.marte_appdata_bonustype_recharge)
							}
							"Subsidies" -> {
								binding.editTextBonusTypeOld.setText(R.string.marte_appdata_bonustype_subsidies)
								showSubsidy(fillOldAppData, true)
							}
							"Subsidies 2" -> {
								binding.editTextBonusTypeOld.setText(
									getString(
										R.string.marte_appdata_bonustype_subsidies_n,
										2
									)
								)
								showSubsidy(fillOldAppData, true)
							}
							"Subsidies 3" -> {
								binding.editTextBonusTypeOld.setText(
									getString(
										R.string.marte_appdata_bonustype_subsidies_n,
										3
									)
								)
								showSubsidy(fillOldAppData, true)
							}
							"Subsidies 4" -> {
								binding.editTextBonusTypeOld.setText(
									getString(
										R.string.marte_appdata_bonustype_subsidies_n,
										4
									)
								)
								showSubsidy(fillOldAppData, true)
							}
							"Subsidies 5" -> {
								binding.editTextBonusTypeOld.setText(
									getString(
										R.string.marte_appdata_bonustype_subsidies_n,
										5
									)
								)
								showSubsidy(fillOldAppData, true)
							}
							"Subsidies 6" -> {
								binding.editTextBonusTypeOld.setText(
									getString(
										R.string.marte_appdata_bonustype_subsidies_n,
										6
									)
								)
								showSubsidy(fillOldAppData, true)
							}
							"Subsidies 7" -> {
								binding.editTextBonusTypeOld.setText(
									getString(
										R.string.marte_appdata_bonustype_subsidies_n,
										7
									)
								)
								showSubsidy(fillOldAppData, true)
							}
							"Subsidies 8" -> {
								binding.editTextBonusTypeOld.setText(
									getString(
										R.string.marte_appdata_bonustype_subsidies_n,
										8
									)
								)
								showSubsidy(fillOldAppData, true)
							}
							"Subsidies 9" -> {
								binding.editTextBonusTypeOld.setText(
									getString(
										R.string.marte_appdata_bonustype_subsidies_n,
										9
									)
								)
								showSubsidy(fillOldAppData, true)
							}
							else -> {
								binding.editTextBonusTypeOld.setText(R.string.generic_disabled)
							}
						}
						// bonusType of dataOld must not be null, or !! throws
						// NullPointerException.
						savedBonusTypeOld = fillOldAppData.dataOld.bonusType!!
					} else {
						// Read-only old section. Only the radio buttons are disabled, and the
						// bonus fields get no click listeners, so their sheets never open. Confirm
						// skips this section.
						appDataOldEnabled = false
						binding.radioButtonCashlessStandardOld.isEnabled = false
						binding.radioButtonCashless1Old.isEnabled = false
						binding.radioButtonCashless2Old.isEnabled = false
						binding.radioButtonBookkeeperStandardOld.isEnabled = false
						binding.radioButtonPercentageOld.isEnabled = false
					}
				}
			}
		}
	}

	private fun setupListeners() {
		//Toolbar
		binding.toolbar.setNavigationOnClickListener {
			// The toolbar's back arrow leaves the screen without saving.
			findNavController().popBackStack()
		}

		// These are the first accesses to the lazy dialogs and adapters, so they are created here,
		// after the view exists.
		optionsSheetDialogValueCode.setAdapter(optionsSheetAdapterValueCode)
		optionsSheetDialogBonusFrequency.setAdapter(optionsSheetAdapterBonusFrequency)
		optionsSheetDialogBonusType.setAdapter(optionsSheetAdapterBonusType)
		optionsSheetDialogBonusFrequencyOld.setAdapter(optionsSheetAdapterBonusFrequencyOld)
		optionsSheetDialogBonusTypeOld.setAdapter(optionsSheetAdapterBonusTypeOld)

		//Checking one option unchecks the other and enables only its own field
		binding.radioButtonValidityDays.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				// Only a change to checked is handled. Setting the other button to false fires its
				// listener with isChecked false, which does nothing, so the two listeners do not
				// trigger each other in a loop.
				binding.radioButtonExpDate.isChecked = false
				binding.editTextExpDate.isEnabled = false
				binding.editTextValidityDays.isEnabled = true
			}
		}
		binding.radioButtonExpDate.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				binding.radioButtonValidityDays.isChecked = false
				binding.editTextValidityDays.isEnabled = false
				binding.editTextExpDate.isEnabled = true
			}
		}

		//Save
		binding.btnConfirm.setOnClickListener {
			// Saves whichever sections are editable. saveAppData runs before the alert, so if it
			// throws while parsing a field, no alert appears.
			if (appDataEnabled || appDataOldEnabled) {
				saveAppData(appDataEnabled, appDataOldEnabled)
				// The alert's close action pops the back stack, so the user leaves the screen
				// after saving.
				AlertDialogManager.showAlertDialog(requireActivity(),
					Alert.Simple(
						Alert.SUCCESS,
						R.string.marte_param_config_saved_success,
						R.string.dialog_generic_close,
						{
							findNavController().popBackStack()
						},
						null,
						{}
					)
				)
			} else {
				// Nothing is editable. The same kind of alert is shown with a "no data" message,
				// and it also leads back.
				AlertDialogManager.showAlertDialog(requireActivity(),
					Alert.Simple(
						Alert.SUCCESS,
						R.string.marte_appdata_no_data_to_save,
						R.string.dialog_generic_close,
						{
							findNavController().popBackStack()
						},
						null,
						{}
					)
				)
			}
		}
	}

	// Handles clicks from every option sheet, told apart by the item's selectId
	internal fun onOptionItemClick(item: OptionItem) {
		// selectId is the ordinal of a MarteParamId entry as a string, set when the lists are
		// built. key is the item's index in its list.
		when (item.selectId) {
			MarteParamId.CARD_RFT_APPLICATION_DATA_VALUECODE.ordinal.toString() -> {
				binding.editTextValueCode.setText(item.value)
				optionsSheetDialogValueCode.dismiss()
				// For value codes the key is the code itself. For example, picking "EUR" has key
				// "1", so savedValueCode becomes 1.
				savedValueCode = item.key.toInt()
			}
			MarteParamId.CARD_RFT_APPLICATION_DATA_BONUSFREQ.ordinal.toString() -> {
				binding.editTextBonusFrequency.setText(item.value)
				optionsSheetDialogBonusFrequency.dismiss()
				// Turns the list index into its name. For example, key 3 becomes "Monthly".
				savedBonusFreq = returnMarteAppDataBonusFreqId(item.key.toInt())
			}
			MarteParamId.CARD_RFT_APPLICATION_DATA_BONUSTYPE.ordinal.toString() -> {
				binding.editTextBonusType.setText(item.value)
				optionsSheetDialogBonusType.dismiss()
				savedBonusType = returnMarteAppDataBonusTypeId(item.key.toInt())
				// Key 5 (PointsVend2) shows the points panel, keys 7 to 15 (the nine subsidy
				// types) show the subsidy panel, and any other key hides both. The panel is shown
				// with a null app, so text already in its fields is kept.
				when (item.key.toInt()) {
					5 -> {
						showBonusPoint(null, false)
						hideSubsidy(false)
					}
					in 7 until 16 -> {
						showSubsidy(null, false)
						hideBonusPoint(false)
					}
					else -> {
						hideBonusPoint(false)
						hideSubsidy(false)
					}
				}
			}
			// Same as the new frequency branch, but it writes the Old field and savedBonusFreqOld.
			MarteParamId.CARD_RFT_APPLICATION_DATA_BONUSFREQ_OLD.ordinal.toString() -> {
				binding.editTextBonusFrequencyOld.setText(item.value)
				optionsSheetDialogBonusFrequencyOld.dismiss()
				savedBonusFreqOld = returnMarteAppDataBonusFreqId(item.key.toInt())
			}
			// Same as the new type branch, but it switches the Old panels and writes
			// savedBonusTypeOld.
			MarteParamId.CARD_RFT_APPLICATION_DATA_BONUSTYPE_OLD.ordinal.toString() -> {
				binding.editTextBonusTypeOld.setText(item.value)
				optionsSheetDialogBonusTypeOld.dismiss()
				savedBonusTypeOld = returnMarteAppDataBonusTypeId(item.key.toInt())
				when (item.key.toInt()) {
					5 -> {
						showBonusPoint(null, true)
						hideSubsidy(true)
					}
					in 7 until 16 -> {
						showSubsidy(null, true)
						hideBonusPoint(true)
					}
					else -> {
						hideBonusPoint(true)
						hideSubsidy(true)
					}
				}
			}
		}
	}

	//Value Code Possibilities
	private fun populateValueCodeList(): List<OptionItem> {
		// Builds 31 items with keys 0 to 30, where key 0 is undefined, 1 is "EUR" and 2 to 30 are
		// numbered currencies. The else branch is never reached, because the loop stops after 30.
		val optionList = ArrayList<OptionItem>()
		var i = 0
		while (i < 31){
			when (i) {
				0  -> {
					optionList.add(
						OptionItem(
							selectId = MarteParamId.CARD_RFT_APPLICATION_DATA_VALUECODE.ordinal.toString(),
							key = i.toString(),
							value = getString(R.string.undefined)
						)
					)
				}
				1  -> {
					optionList.add(
						OptionItem(
							selectId = MarteParamId.CARD_RFT_APPLICATION_DATA_VALUECODE.ordinal.toString(),
							key = i.toString(),
							value = "EUR"
						)
					)
				}
				in 2..30 -> {
					optionList.add(
						OptionItem(
							selectId = MarteParamId.CARD_RFT_APPLICATION_DATA_VALUECODE.ordinal.toString(),
							key = i.toString(),
							value = getString(R.string.marte_param_card_rft_application_data_valuecode_currency_n, i)
						)
					)
				}
				else -> {
					//Nothing
				}
			}
			i++
		}
		return optionList
	}

	//Bonus Freq Possibilities
	private fun populateBonusFrequencyList(isOld : Boolean): List<OptionItem> {
		// The selectId chooses which branch of onOptionItemClick handles picks from this list.
		val selectId : String
		if (!isOld) {
			selectId = MarteParamId.CARD_RFT_APPLICATION_DATA_BONUSFREQ.ordinal.toString()
		} else {
			selectId = MarteParamId.CARD_RFT_APPLICATION_DATA_BONUSFREQ_OLD.ordinal.toString()
		}
		val optionList = ArrayList<OptionItem>()
		var i = 0
		// Builds five items with keys 0 to 4, in the same order that returnMarteAppDataBonusFreqId
		// uses to turn keys back into names.
		while (i < 5) {
			when (i) {
				0  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.generic_disabled)
						)
					)
				}
				1  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.daily)
						)
					)
				}
				2  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.weekly)
						)
					)
				}
				3  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.monthly)
						)
					)
				}
				4  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.unlimited)
						)
					)
				}
				else -> {
					//Nothing
				}
			}
			i++
		}
		return optionList
	}

	//Bonus Type Possibilities
	private fun populateBonusTypeList(isOld : Boolean): List<OptionItem> {
		// The selectId chooses between the new and old bonus type branches in onOptionItemClick.
		val selectId : String
		if (!isOld) {
			selectId = MarteParamId.CARD_RFT_APPLICATION_DATA_BONUSTYPE.ordinal.toString()
		} else {
			selectId = MarteParamId.CARD_RFT_APPLICATION_DATA_BONUSTYPE_OLD.ordinal.toString()
		}
		val optionList = ArrayList<OptionItem>()
		var i = 0
		// Builds sixteen items with keys 0 to 15, matching returnMarteAppDataBonusTypeId. Keys 8
		// to 15 use the numbered subsidy text with key minus 6, so key 8 shows 2 and key 15 shows
		// 9.
		while (i < 16){
			when (i) {
				0  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.generic_disabled)
						)
					)
				}
				1  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_sales)
						)
					)
				}
				2  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_points)
						)
					)
				}
				3  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_salesvend)
						)
					)
				}
				4  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_pointsvend)
						)
					)
				}
				5  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_pointsvend2)
						)
					)
				}
				6  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_recharge)
						)
					)
				}
				7  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_subsidies)
						)
					)
				}
				8  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_subsidies_n, 2)
						)
					)
				}
				9  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_subsidies_n, 3)
						)
					)
				}
				10  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_subsidies_n, 4)
						)
					)
				}
				11  -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_subsidies_n, 5)
						)
					)
				}
				12 -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_subsidies_n, 6)
						)
					)
				}
				13 -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_subsidies_n, 7)
						)
					)
				}
				14 -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_subsidies_n, 8)
						)
					)
				}
				15 -> {
					optionList.add(
						OptionItem(
							selectId = selectId,
							key = i.toString(),
							value = getString(R.string.marte_appdata_bonustype_subsidies_n, 9)
						)
					)
				}
				else -> {
					//Nothing
				}
			}
			i++
		}
		return optionList
	}

	/**
	 * Makes the points panel visible. Its field is filled only when app is given and bonusPoints
	 * is non-null, so a pick from a sheet (app null) keeps whatever text is already there.
	 */
	private fun showBonusPoint(app: RftApplication?, isOld: Boolean) {
		if (!isOld) {
			binding.linearLayoutBonusPoint.visibility = View.VISIBLE
			if (app != null) {
				if (app.data?.bonusPoints != null) {
					binding.editTextBonusPoints.setText(app.data.bonusPoints.toString())
				}
			}
		} else {
			binding.linearLayoutBonusPointOld.visibility = View.VISIBLE
			if (app != null) {
				if (app.dataOld?.bonusPoints != null) {
					binding.editTextBonusPointsOld.setText(app.dataOld.bonusPoints.toString())
				}
			}
		}
	}

	/**
	 * GONE removes the panel from layout, but its text stays and is reused if the panel is shown
	 * again.
	 */
	private fun hideBonusPoint(isOld: Boolean) {
		if (!isOld) {
			binding.linearLayoutBonusPoint.visibility = View.GONE
		} else {
			binding.linearLayoutBonusPointOld.visibility = View.GONE
		}
	}

	/**
	 * Makes the subsidy panel visible and fills value and count separately. Each field is set only
	 * when its value is non-null, and with a null app both keep their current text.
	 */
	private fun showSubsidy(app: RftApplication?, isOld: Boolean) {
		if (!isOld) {
			binding.linearLayoutSubsidy.visibility = View.VISIBLE
			if (app != null) {
				if (app.data?.subsidyValue != null) {
					binding.editTextSubsidyValue.setText(app.data.subsidyValue.toString())
				}
				if (app.data?.subsidyNum != null) {
					binding.editTextSubsidyNum.setText(app.data.subsidyNum.toString())
				}
			}
		} else {
			binding.linearLayoutSubsidyOld.visibility = View.VISIBLE
			if (app != null) {
				if (app.dataOld?.subsidyValue != null) {
					binding.editTextSubsidyValueOld.setText(app.dataOld.subsidyValue.toString())
				}
				if (app.dataOld?.subsidyNum != null) {
					binding.editTextSubsidyNumOld.setText(app.dataOld.subsidyNum.toString())
				}
			}
		}
	}

	/**
	 * Hides the subsidy panel without clearing its fields.
	 */
	private fun hideSubsidy(isOld: Boolean) {
		if (!isOld) {
			binding.linearLayoutSubsidy.visibility = View.GONE
		} else {
			binding.linearLayoutSubsidyOld.visibility = View.GONE
		}
	}

	/**
	 * Builds one new RftApplicationData per enabled section from the form and the saved* codes.
	 * Fields not assigned here keep whatever the no-argument constructor gave them.
	 */
	private fun saveAppData(appDataEnabled: Boolean, appDataOldEnabled: Boolean) {
		if (appDataEnabled) {
			val rftApplicationData = RftApplicationData()
			//Initial Credit
			if (binding.editTextInitialCredit.text.toString().isNotBlank()) {
				// The field shows the amount with its currency symbol, which is dropped first. It
				// uses "." for thousands and "," for decimals, so both are stripped and the digits
				// are read as a whole number of hundredths. For example, "1.234,56 €" becomes
				// "123456", which gives 123456, and "0,00" becomes "000", which gives 0. Only the
				// first comma is removed. Any other character left over makes BigDecimal throw a
				// NumberFormatException.
				rftApplicationData.init = BigDecimal(binding.editTextInitialCredit.text.toString()
					.removeCurrencySymbolForTextWatcher()
					.replace(".", "")
					.replaceFirst(",", "")).toInt()
			} else {
				// A blank field saves an initial credit of 0.
				rftApplicationData.init = 0
			}
			//ValueCode
			rftApplicationData.valueCode = savedValueCode
			//Standard Price List
			if (binding.radioButtonCashlessStandard.isChecked) {
				// If no price-list button is checked, priceList is not assigned.
				rftApplicationData.priceList = 0
			} else if (binding.radioButtonCashless1.isChecked) {
				rftApplicationData.priceList = 1
			} else if (binding.radioButtonCashless2.isChecked) {
				rftApplicationData.priceList = 2
			}
			//Bookkeeping
			if (binding.radioButtonBookkeeperStandard.isChecked) {
				rftApplicationData.bookkeeping = "Standard"
			} else if (binding.radioButtonPercentage.isChecked) {
				rftApplicationData.bookkeeping = "Percentage"
			}
			//ExpDate
			if (binding.radioButtonValidityDays.isChecked && binding.editTextValidityDays.text.toString().isNotBlank()) {
				//Save Days
				viewModel.setExpDate(binding.editTextValidityDays.text.toString().toInt())
			}
			// The expiry is passed to the view model separately, not stored in rftApplicationData.
			// The radio listeners keep at most one option checked, and a non-numeric day count
			// makes toInt throw NumberFormatException.
			if (binding.radioButtonExpDate.isChecked && binding.editTextExpDate.text.toString().isNotBlank()) {
				//Save Date
				viewModel.setExpDate(binding.editTextExpDate.text.toString())
			}
			//Bonus Option
			rftApplicationData.bonusFreq = savedBonusFreq
			// The bonus codes come from the saved* fields, not from the displayed text.
			rftApplicationData.bonusType = savedBonusType
			// Bonus points are written only for PointsVend2. A blank field saves 0, and a
			// non-numeric one throws NumberFormatException.
			when (rftApplicationData.bonusType) {
				"PointsVend2" -> {
					if (binding.editTextBonusPoints.text.toString().isNotBlank()) {
						rftApplicationData.bonusPoints = binding.editTextBonusPoints.text.toString().toInt()
					} else {
						rftApplicationData.bonusPoints = 0
					}
				}
			}
			// startsWith matches all nine subsidy types, for example "Subsidies 4". Blank fields
			// save 0.
			if (rftApplicationData.bonusType!!.startsWith("Subsidies")) {
				if (binding.editTextSubsidyValue.text.toString().isNotBlank()) {
					rftApplicationData.subsidyValue = binding.editTextSubsidyValue.text.toString().toInt()
				} else {
					rftApplicationData.subsidyValue = 0
				}
				if (binding.editTextSubsidyNum.text.toString().isNotBlank()) {
					rftApplicationData.subsidyNum = binding.editTextSubsidyNum.text.toString().toInt()
				} else {
					rftApplicationData.subsidyNum = 0
				}
			}
			//Save
			viewModel.setAppData(rftApplicationData)
		}
		// Builds the old section the same way, but without initial credit, value code or expiry,
		// and sends it with setAppDataOld.
		if (appDataOldEnabled) {
			val rftApplicationDataOld = RftApplicationData()
			//Standard Price List
			if (binding.radioButtonCashlessStandardOld.isChecked) {
				rftApplicationDataOld.priceList = 0
			} else if (binding.radioButtonCashless1Old.isChecked) {
				rftApplicationDataOld.priceList = 1
			} else if (binding.radioButtonCashless2Old.isChecked) {
				rftApplicationDataOld.priceList = 2
			}
			//Bookkeeping
			if (binding.radioButtonBookkeeperStandardOld.isChecked) {
				rftApplicationDataOld.bookkeeping = "Standard"
			} else if (binding.radioButtonPercentageOld.isChecked) {
				rftApplicationDataOld.bookkeeping = "Percentage"
			}
			//Bonus Option
			rftApplicationDataOld.bonusFreq = savedBonusFreqOld
			rftApplicationDataOld.bonusType = savedBonusTypeOld
			// Bonus points are read from the Old field only when the old type is PointsVend2.
			when (rftApplicationDataOld.bonusType) {
				"PointsVend2" -> {
					if (binding.editTextBonusPointsOld.text.toString().isNotBlank()) {
						rftApplicationDataOld.bonusPoints = binding.editTextBonusPointsOld.text.toString().toInt()
					} else {
						rftApplicationDataOld.bonusPoints = 0
					}
				}
			}
			// Any old type starting with "Subsidies" reads both Old subsidy fields, and each blank
			// field saves 0.
			if (rftApplicationDataOld.bonusType!!.startsWith("Subsidies")) {
				if (binding.editTextSubsidyValueOld.text.toString().isNotBlank()) {
					rftApplicationDataOld.subsidyValue = binding.editTextSubsidyValueOld.text.toString().toInt()
				} else {
					rftApplicationDataOld.subsidyValue = 0
				}
				if (binding.editTextSubsidyNumOld.text.toString().isNotBlank()) {
					rftApplicationDataOld.subsidyNum = binding.editTextSubsidyNumOld.text.toString().toInt()
				} else {
					rftApplicationDataOld.subsidyNum = 0
				}
			}
			//Save
			viewModel.setAppDataOld(rftApplicationDataOld)
		}
	}

	//Return Bonus Freq name for the given option key
	fun returnMarteAppDataBonusFreqId(id: Int): String {
		// Keys outside 0..4 map to "Disabled", the same as key 0.
		return when (id) {
			0 -> "Disabled"
			1 -> "Daily"
			2 -> "Weekly"
			3 -> "Monthly"
			4 -> "Unlimited"
			else -> "Disabled"
		}
	}

	//Return Bonus Type name for the given option key
	fun returnMarteAppDataBonusTypeId(id: Int): String {
		// Maps the bonus type list's indexes back to codes. Keys outside 0..15 map to "None", the
		// same as key 0.
		return when (id) {
			0 -> "None"
			1 -> "Sales"
			2 -> "Points"
			3 -> "SalesVend"
			4 -> "PointsVend"
			5 -> "PointsVend2"
			6 -> "Recharge"
			7 -> "Subsidies"
			8 -> "Subsidies 2"
			9 -> "Subsidies 3"
			10 -> "Subsidies 4"
			11 -> "Subsidies 5"
			12 -> "Subsidies 6"
			13 -> "Subsidies 7"
			14 -> "Subsidies 8"
			15 -> "Subsidies 9"
			else -> "None"
		}
	}

	/**
	 * A system back press behaves like the toolbar arrow and leaves without saving.
	 */
	override fun onBackPressed() {
		findNavController().popBackStack()
	}
}
