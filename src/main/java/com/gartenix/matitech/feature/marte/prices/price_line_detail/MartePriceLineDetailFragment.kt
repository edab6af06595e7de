/*
 * Edits one price line kept in a shared session object,
 * viewModel.marteSessionUtils.martePriceLineItem. It fills four currency price fields and an
 * item-number field from that item and lets the user pick, in a multi-select popup, which payment
 * channels' rows are shown. Plus and minus taps and the save button go to the view model, while
 * the item-number watcher and the save handler also write straight into the session item. Inside
 * setUpView the channel list must exist before the drop-down adapter, and the adapter before
 * anything that reads selected items. Every exit path resets the session item before popping the
 * back stack.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_detail

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentMartePriceLineDetailBinding
import com.gartenix.matitech.feature.marte.prices.price_line.MarteLinePriceItemDropDown
import com.gartenix.matitech.feature.marte.prices.price_line.MarteLinePriceOperation
import com.gartenix.matitech.feature.marte.prices.price_line.MartePeripheralsArrayAdapter
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils
import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperator
import com.gartenix.matitech.utils.MarteNumberTextWatcher
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbol
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment, so the viewModels() delegate can supply a
 * MartePriceLineDetailViewModel and its marteSessionUtils, which every method here reads or
 * writes.
 */
@AndroidEntryPoint
class MartePriceLineDetailFragment : Hilt_MartePriceLineDetailFragment() {

    /**
     * Overrides a hook declared by the superclass and does the same reset-then-pop as the
     * dispatcher callback from onAttach and the toolbar's navigation click.
     */
    override fun onBackPressed() {
        viewModel.marteSessionUtils.resetMartePriceLineItem()
        findNavController().popBackStack()
    }



    /**
     * Nullable backing field for the view binding, set in onCreateView and cleared in
     * onDestroyView; the non-null accessor below throws if it is used outside that window.
     */
    private var _binding: FragmentMartePriceLineDetailBinding? = null
    private val binding: FragmentMartePriceLineDetailBinding
        get() = _binding!!
    private val viewModel: MartePriceLineDetailViewModel by viewModels()
    /**
     * Both lateinit popup fields are assigned only in setUpDropDown, so any method that reads
     * dropdownAdapter must run after it.
     */
    private lateinit var dropdownAdapter: MartePeripheralsArrayAdapter
    private lateinit var listPopupWindow: ListPopupWindow
    /**
     * The click listener flips isSelected on these same objects before it asks the adapter to
     * refresh, so this list and the adapter's data must stay the same instances.
     */
    private lateinit var dropDownItem:List<MarteLinePriceItemDropDown>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMartePriceLineDetailBinding.inflate(inflater, container, false)

        val view = binding.root

        setupStatusBar(view)


        // Only the bottom container is inset: its left, bottom and right margins take the
        // system-bar insets, and the top is left alone. For example, a 48 px navigation bar gives
        // a bottomMargin of 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBarInsets.left
                bottomMargin = systemBarInsets.bottom
                rightMargin = systemBarInsets.right
            }
            // Returning CONSUMED stops these insets from being passed on to the container's
            // children, so they do not pad themselves a second time.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUpView runs before observeViewModel, so the fields already hold the session values
        // and have their watchers when the first LiveData value arrives.
        setUpView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the priceLineItem observer is tied to
        // viewLifecycleOwner, so it is removed at this point too and never reaches the null
        // binding.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled and registered with this fragment as lifecycle owner, so it is active
        // only while the fragment is at least started and is removed when the fragment is
        // destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.marteSessionUtils.resetMartePriceLineItem()
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun setUpView() {

        // Every channel starts selected (true), so all four price rows are visible when the screen
        // first opens.
        val item1 = MarteLinePriceItemDropDown.Cash(getString(R.string.cash),true)

        val item3 = MarteLinePriceItemDropDown.CashlessStandard(getString(R.string.marte_cashless_standard),true)

        val item4 = MarteLinePriceItemDropDown.Cashless1(getString(R.string.marte_cashless_1),true)

        val item5 = MarteLinePriceItemDropDown.Cashless2(getString(R.string.marte_cashless_2),true)


        // The list order is the order of the popup rows, and the click listener uses the popup
        // position directly as an index into this list.
        dropDownItem =
            mutableListOf(
                item1,
                item3,
                item4,
                item5
            )
        // The value is trimmed and lowercased, so " MDB Item " matches "mdb item". A null anywhere
        // in the chain gives null, which matches neither string and hides both item-number views.
        val priceConf = viewModel.marteSessionUtils.vmi?.configuration?.vmc?.priceConf?.trim()?.lowercase()
        val show = (priceConf == "mdb item") || (priceConf == "mdb item ph")

        binding.ext1ValueTextDetail.visibility = if (show) View.VISIBLE else View.GONE
        binding.itemNDetail.visibility = if (show) View.VISIBLE else View.GONE
        // setUpDropDown goes first because it assigns dropdownAdapter, which
        // updateSelectedOptionsTextView and the save-time option writers read.
        setUpDropDown(binding)
        setUpNavBar(binding)
        setUpEditTexts(binding)
        setUpLinePriceOperators(binding)
        setUpSaveButton()
    }



    private fun setUpDropDown(binding: FragmentMartePriceLineDetailBinding) {
        dropdownAdapter = MartePeripheralsArrayAdapter(
            requireContext(),
            R.layout.holder_drop_down_item,
            dropDownItem
        )
        listPopupWindow = ListPopupWindow(requireContext())
        listPopupWindow.setAdapter(dropdownAdapter)
        listPopupWindow.anchorView = binding.peripheralsValueTextDetail
        listPopupWindow.isModal = true
        // Sets the field text from the adapter's initial selection before any tap, so it matches
        // the four preselected channels.
        binding.peripheralsValueTextDetail.setText(dropdownAdapter.getSelectedItemsText())

        // Multi-select toggle: tapping a row flips only that channel, and tapping it twice
        // restores it. The user can deselect every channel, and then all four price rows are
        // hidden and the save-time option writers skip every channel.
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = dropDownItem[position]
            selectedItem.isSelected = !selectedItem.isSelected
            dropdownAdapter.notifyDataSetChanged()
            binding.peripheralsValueTextDetail.setText(dropdownAdapter.getSelectedItemsText())
            updateSelectedOptionsTextView()
        }

        // Each tap on the field sets the arrow drawable at its end position and opens the modal
        // popup anchored to the same field.
        binding.peripheralsValueTextDetail.setOnClickListener {
            val dropDown =
                ContextCompat.getDrawable(requireContext(), R.drawable.amdp_arrow_down)
            binding.peripheralsValueTextDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                dropDown,
                null
            )
            listPopupWindow.show()
        }

        updateSelectedOptionsTextView() // Update the TextView initially
    }



    /**
     * Maps channel types to rows: Cash to cashPrice, Cashless1 to appPrice, Cashless2 to nfcPrice
     * and CashlessStandard to ccPrice. A row is visible when at least one selected item has its
     * type.
     */
    private fun updateSelectedOptionsTextView() {
        val selectedItems = dropdownAdapter.getSelectedItems()

        binding.cashPrice.visibility =
            if (selectedItems.any { it is MarteLinePriceItemDropDown.Cash }) View.VISIBLE else View.GONE
        binding.appPrice.visibility =
            if (selectedItems.any { it is MarteLinePriceItemDropDown.Cashless1 }) View.VISIBLE else View.GONE
        binding.nfcPrice.visibility =
            if (selectedItems.any { it is MarteLinePriceItemDropDown.Cashless2 }) View.VISIBLE else View.GONE
        binding.ccPrice.visibility =
            if (selectedItems.any {
                    it is MarteLinePriceItemDropDown.CashlessStandard
                }) View.VISIBLE else View.GONE

    }

    /**
     * The toolbar title is the localized label followed by the session item's id.
     */
    private fun setUpNavBar(binding: FragmentMartePriceLineDetailBinding) {
        val marteLinePricetItem = viewModel.marteSessionUtils.martePriceLineItem

        binding.toolbarText.text = "${getString(R.string.line_price_toolbal_title)} ${marteLinePricetItem?.id}"
        // Same reset-then-pop as the back-press paths, so leaving by the toolbar also discards the
        // session item.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.marteSessionUtils.resetMartePriceLineItem()
            findNavController().popBackStack()
        }
    }

    /**
     * Each button reads its field's formatted text at tap time and passes it to
     * updatePriceWithConversion, tagged with the channel and the direction. None of them writes to
     * a field here; the shown code refreshes fields only in setUpEditTexts and in the
     * priceLineItem observer.
     */
    private fun setUpLinePriceOperators(binding: FragmentMartePriceLineDetailBinding) {

        binding.cashMinus.setOnClickListener {
            viewModel.updatePriceWithConversion(binding.cashValueText.text.toString(),
                MarteLinePriceOperation.Cash(LinePriceOperator.Minus)
            )
        }
        binding.cashPlus.setOnClickListener {
            viewModel.updatePriceWithConversion(binding.cashValueText.text.toString(),
                MarteLinePriceOperation.Cash(LinePriceOperator.Plus)
            )
        }
        // The channel pairing used throughout is CashlessStandard with cashlessStdValueText and
        // priceCard1, Cashless1 with cashless1ValueTextDetail and priceCard2, and Cashless2 with
        // cashless2ValueTextDetail and priceCard3.
        binding.cashlessStdMinus.setOnClickListener {
            viewModel.updatePriceWithConversion(binding.cashlessStdValueText.text.toString(),
                MarteLinePriceOperation.CashlessStandard(LinePriceOperator.Minus)
            )
        }
        binding.cashlessStdPlus.setOnClickListener {
            viewModel.updatePriceWithConversion(binding.cashlessStdValueText.text.toString(),
                MarteLinePriceOperation.CashlessStandard(LinePriceOperator.Plus)
            )
        }
        binding.cashless1Minus.setOnClickListener {
            viewModel.updatePriceWithConversion(binding.cashless1ValueTextDetail.text.toString(),
                MarteLinePriceOperation.Cashless1(LinePriceOperator.Minus)
            )
        }
        binding.cashless1Plus.setOnClickListener {
            viewModel.updatePriceWithConversion(binding.cashless1ValueTextDetail.text.toString(),
                MarteLinePriceOperation.Cashless1(LinePriceOperator.Plus)
            )
        }
        binding.cashless2Minus.setOnClickListener {
            viewModel.updatePriceWithConversion(binding.cashless2ValueTextDetail.text.toString(),
                MarteLinePriceOperation.Cashless2(LinePriceOperator.Minus)
            )
        }
        binding.cashless2Plus.setOnClickListener {
            viewModel.updatePriceWithConversion(binding.cashless2ValueTextDetail.text.toString(),
                MarteLinePriceOperation.Cashless2(LinePriceOperator.Plus)
            )
        }
    }

    private fun setUpEditTexts(binding: FragmentMartePriceLineDetailBinding) {

        // The let calls are not null-safe, so each block also runs when the item or its price is
        // null, and null falls back to "0" just as the unset marker does. A priceCash of 150 is
        // shown as marteNumericParamWithSymbol(vmi, "150"). vmi must be non-null here, or the !!
        // throws.
        val marteLinePriceItem =viewModel.marteSessionUtils.martePriceLineItem

        // 65535 marks a price that is not set
        marteLinePriceItem?.priceCash?.value.let {
            if (it != null && it != 65535) binding.cashValueText.setText(String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, it.toString())) else binding.cashValueText.setText(
                String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, "0")
            )
        }
        marteLinePriceItem?.priceCard1?.value.let {
            if (it != null && it != 65535) binding.cashlessStdValueText.setText(String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, it.toString())) else binding.cashlessStdValueText.setText(
                String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, "0")
            )
        }
        marteLinePriceItem?.priceCard2?.value.let {
            if (it != null && it != 65535) binding.cashless1ValueTextDetail.setText(String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, it.toString())) else binding.cashless1ValueTextDetail.setText(
                String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, "0")
            )
        }
        marteLinePriceItem?.priceCard3?.value.let {
            if (it != null && it != 65535) binding.cashless2ValueTextDetail.setText(String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, it.toString())) else binding.cashless2ValueTextDetail.setText(
                String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, "0")
            )
        }

        // Hints appear only when a field is empty; they use the same currency formatting with
        // "0.00".
        binding.cashValueText.hint = String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, "0.00")
        binding.cashlessStdValueText.hint = String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, "0.00")
        binding.cashless1ValueTextDetail.hint = String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, "0.00")
        binding.cashless2ValueTextDetail.hint = String().marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, "0.00")

        // The item number is shown as a plain integer, without currency formatting; null or 65535
        // both show "0".
        marteLinePriceItem?.itemN?.value.let {
            if (it != null && it != 65535) binding.ext1ValueTextDetail.setText(it.toString()) else binding.ext1ValueTextDetail.setText(
                "0"
            )
        }

        binding.ext1ValueTextDetail.hint = "0"

        // The number watchers are added after the initial setText calls, so those fills do not
        // pass through them. Later setText calls, such as those from the priceLineItem observer,
        // do pass through them.
        binding.cashValueText.addTextChangedListener(MarteNumberTextWatcher(binding.cashValueText,requireActivity(),viewModel.marteSessionUtils.vmi))
        binding.cashlessStdValueText.addTextChangedListener(MarteNumberTextWatcher(binding.cashlessStdValueText,requireActivity(),viewModel.marteSessionUtils.vmi))
        binding.cashless1ValueTextDetail.addTextChangedListener(MarteNumberTextWatcher(binding.cashless1ValueTextDetail,requireActivity(),viewModel.marteSessionUtils.vmi))
        binding.cashless2ValueTextDetail.addTextChangedListener(MarteNumberTextWatcher(binding.cashless2ValueTextDetail,requireActivity(),viewModel.marteSessionUtils.vmi))


        // keep the item number in sync with the ext1 field
        binding.ext1ValueTextDetail.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged does any work; the other two callbacks are empty because the
            // TextWatcher interface requires them.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Both halves of this condition come down to "not null and not blank". Blank text
                // stores the 65535 unset marker. Text that is not a whole number or that overflows
                // Int, such as "99999999999", also stores 65535.
                if (s != null && s.isNotEmpty() || s != null && !s.isNullOrBlank()) {

                    // Writes straight into the session item on every edit, not only on save:
                    // typing "12" stores 12. A null itemN makes the safe call skip the write.
                    viewModel.marteSessionUtils.martePriceLineItem?.itemN?.value = s.toString().toIntOrNull() ?: 65535
                }
                else{
                    viewModel.marteSessionUtils.martePriceLineItem?.itemN?.value = 65535
                }
            }
        })
    }


    /**
     * Runs at save time and applies the one shared set of enabling radio buttons to every channel
     * that is currently selected; channels that are not selected keep their earlier value and
     * disabled flag.
     */
    private fun setUpPriceLineEnablingRadioButton(binding: FragmentMartePriceLineDetailBinding) {
        val selectedItems = dropdownAdapter.getSelectedItems()

        // the value carries over to the next block when no radio button is checked
        var disable = ""
        if (selectedItems.any { it is MarteLinePriceItemDropDown.Cash }) {

            if (binding.radioButtonAbilita.isChecked) {
                // With "enable" checked, the typed text is stripped of its currency symbol, then
                // dots are removed and commas become dots, so "1.234,50" becomes "1234.50" before
                // the Edit conversion. Text that is empty before stripping stores 0.
                viewModel.marteSessionUtils.martePriceLineItem?.priceCash?.value = if (binding.cashValueText.text.toString().isNotEmpty()) SelectionUtils.performCashConversionForMarte(binding.cashValueText.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replace(",", "."), LinePriceOperator.Edit) else 0
                disable = "false"
            } else if (binding.radioButtonDisabilita.isChecked) {
                // "Disable" stores the same 65535 marker that setUpEditTexts and the observer show
                // as "0".
                viewModel.marteSessionUtils.martePriceLineItem?.priceCash?.value = 65535
                disable = "true"
            } else if (binding.radioButtonAbilitaInFasce.isChecked) {
                // The two time-band choices set only the disabled flag and leave the stored price
                // unchanged.
                disable = "NotTimeZone"
            } else if (binding.radioButtonDisabilitaInFasce.isChecked) {
                disable = "OnTimeZone"
            }
            viewModel.marteSessionUtils.martePriceLineItem?.priceCash?.option?.disabled = disable
        }
        if (selectedItems.any { it is MarteLinePriceItemDropDown.Cashless1 }) {
            if (binding.radioButtonAbilita.isChecked) {
                viewModel.marteSessionUtils.martePriceLineItem?.priceCard2?.value = if (binding.cashless1ValueTextDetail.text.toString().isNotEmpty()) SelectionUtils.performCashConversionForMarte(binding.cashless1ValueTextDetail.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replace(",", "."), LinePriceOperator.Edit) else 0
                disable = "false"
            } else if (binding.radioButtonDisabilita.isChecked) {
                viewModel.marteSessionUtils.martePriceLineItem?.priceCard2?.value = 65535
                disable = "true"
            } else if (binding.radioButtonAbilitaInFasce.isChecked) {
                disable = "NotTimeZone"
            } else if (binding.radioButtonDisabilitaInFasce.isChecked) {
                disable = "OnTimeZone"
            }
            viewModel.marteSessionUtils.martePriceLineItem?.priceCard2?.option?.disabled = disable
        }
        if (selectedItems.any { it is MarteLinePriceItemDropDown.Cashless2 }) {
            if (binding.radioButtonAbilita.isChecked) {
                viewModel.marteSessionUtils.martePriceLineItem?.priceCard3?.value = if (binding.cashless2ValueTextDetail.text.toString().isNotEmpty()) SelectionUtils.performCashConversionForMarte(binding.cashless2ValueTextDetail.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replace(",", "."), LinePriceOperator.Edit) else 0
                disable = "false"
            } else if (binding.radioButtonDisabilita.isChecked) {
                viewModel.marteSessionUtils.martePriceLineItem?.priceCard3?.value = 65535
                disable = "true"
            } else if (binding.radioButtonAbilitaInFasce.isChecked) {
                disable = "NotTimeZone"
            } else if (binding.radioButtonDisabilitaInFasce.isChecked) {
                disable = "OnTimeZone"
            }
            viewModel.marteSessionUtils.martePriceLineItem?.priceCard3?.option?.disabled = disable
        }
        if (selectedItems.any { it is MarteLinePriceItemDropDown.CashlessStandard }) {
            if (binding.radioButtonAbilita.isChecked) {
                viewModel.marteSessionUtils.martePriceLineItem?.priceCard1?.value = if (binding.cashlessStdValueText.text.toString().isNotEmpty()) SelectionUtils.performCashConversionForMarte(binding.cashlessStdValueText.text.toString().removeCurrencySymbolForTextWatcher().replace(".", "").replace(",", "."), LinePriceOperator.Edit) else 0
                disable = "false"
            } else if (binding.radioButtonDisabilita.isChecked) {
                viewModel.marteSessionUtils.martePriceLineItem?.priceCard1?.value = 65535
                disable = "true"
            } else if (binding.radioButtonAbilitaInFasce.isChecked) {
                disable = "NotTimeZone"
            } else if (binding.radioButtonDisabilitaInFasce.isChecked) {
                disable = "OnTimeZone"
            }
            viewModel.marteSessionUtils.martePriceLineItem?.priceCard1?.option?.disabled = disable
        }
    }

    /**
     * Runs at save time. discount is also declared once for all four channel blocks, so when none
     * of its radio buttons is checked a channel receives the value set for the previous selected
     * channel, or "" for the first one.
     */
    private fun setUpDiscountRadioButton(binding: FragmentMartePriceLineDetailBinding) {
        val selectedItems = dropdownAdapter.getSelectedItems()

        var discount = ""
        if (selectedItems.any { it is MarteLinePriceItemDropDown.Cash }) {
            if (binding.radioButtonNo.isChecked) {
                discount = "No"
            } else if (binding.radioButtonScontaInFasce.isChecked) {
                discount = "OnTimeZone"
            } else if (binding.radioButtonScontaNoInFasce.isChecked) {
                discount = "NotTimeZone"
            }
            // The value is written only to the option of a selected channel, and only its discount
            // field; the other option fields are untouched here.
            viewModel.marteSessionUtils.martePriceLineItem?.priceCash?.option?.discount = discount
        }
        if (selectedItems.any { it is MarteLinePriceItemDropDown.Cashless1 }) {
            if (binding.radioButtonNo.isChecked) {
                discount = "No"
            } else if (binding.radioButtonScontaInFasce.isChecked) {
                discount = "OnTimeZone"
            } else if (binding.radioButtonScontaNoInFasce.isChecked) {
                discount = "NotTimeZone"
            }
            viewModel.marteSessionUtils.martePriceLineItem?.priceCard2?.option?.discount = discount
        }
        if (selectedItems.any { it is MarteLinePriceItemDropDown.Cashless2 }) {
            if (binding.radioButtonNo.isChecked) {
                discount = "No"
            } else if (binding.radioButtonScontaInFasce.isChecked) {
                discount = "OnTimeZone"
            } else if (binding.radioButtonScontaNoInFasce.isChecked) {
                discount = "NotTimeZone"
            }
            viewModel.marteSessionUtils.martePriceLineItem?.priceCard3?.option?.discount = discount
        }
        if (selectedItems.any { it is MarteLinePriceItemDropDown.CashlessStandard }) {
            if (binding.radioButtonNo.isChecked) {
                discount = "No"
            } else if (binding.radioButtonScontaInFasce.isChecked) {
                discount = "OnTimeZone"
            } else if (binding.radioButtonScontaNoInFasce.isChecked) {
                discount = "NotTimeZone"
            }
            viewModel.marteSessionUtils.martePriceLineItem?.priceCard1?.option?.discount = discount
        }
    }

    /**
     * Runs at save time and maps the four controlled-vend buttons to "Yes", "No", "NotTimeZone"
     * and "OnTimeZone". It uses the same single shared variable, so the carry-over described for
     * discount applies here too.
     */
    private fun setUpControlledVendRadioButton(binding: FragmentMartePriceLineDetailBinding) {
        val selectedItems = dropdownAdapter.getSelectedItems()

        var controlled = ""
        if (selectedItems.any { it is MarteLinePriceItemDropDown.Cash }) {
            if (binding.radioButtonAbilitaVendita.isChecked) {
                controlled = "Yes"
            } else if (binding.radioButtonDisabilitaVendita.isChecked) {
                controlled = "No"
            } else if (binding.radioButtonAbilitaInFasceVendita.isChecked) {
                controlled = "NotTimeZone"
            } else if (binding.radioButtonDisabilitaInFasceVendita.isChecked) {
                controlled = "OnTimeZone"
            }
            viewModel.marteSessionUtils.martePriceLineItem?.priceCash?.option?.controlled = controlled
        }
        if (selectedItems.any { it is MarteLinePriceItemDropDown.Cashless1 }) {
            if (binding.radioButtonAbilitaVendita.isChecked) {
                controlled = "Yes"
            } else if (binding.radioButtonDisabilitaVendita.isChecked) {
                controlled = "No"
            } else if (binding.radioButtonAbilitaInFasceVendita.isChecked) {
                controlled = "NotTimeZone"
            } else if (binding.radioButtonDisabilitaInFasceVendita.isChecked) {
                controlled = "OnTimeZone"
            }
            viewModel.marteSessionUtils.martePriceLineItem?.priceCard2?.option?.controlled = controlled
        }
        if (selectedItems.any { it is MarteLinePriceItemDropDown.Cashless2 }) {
            if (binding.radioButtonAbilitaVendita.isChecked) {
                controlled = "Yes"
            } else if (binding.radioButtonDisabilitaVendita.isChecked) {
                controlled = "No"
            } else if (binding.radioButtonAbilitaInFasceVendita.isChecked) {
                controlled = "NotTimeZone"
            } else if (binding.radioButtonDisabilitaInFasceVendita.isChecked) {
                controlled = "OnTimeZone"
            }
            viewModel.marteSessionUtils.martePriceLineItem?.priceCard3?.option?.controlled = controlled
        }
        if (selectedItems.any { it is MarteLinePriceItemDropDown.CashlessStandard }) {
            if (binding.radioButtonAbilitaVendita.isChecked) {
                controlled = "Yes"
            } else if (binding.radioButtonDisabilitaVendita.isChecked) {
                controlled = "No"
            } else if (binding.radioButtonAbilitaInFasceVendita.isChecked) {
                controlled = "NotTimeZone"
            } else if (binding.radioButtonDisabilitaInFasceVendita.isChecked) {
                controlled = "OnTimeZone"
            }
            viewModel.marteSessionUtils.martePriceLineItem?.priceCard1?.option?.controlled = controlled
        }
    }

    /**
     * Unlike the other option writers, cloud is read straight from one radio button for each
     * channel, so any state other than "active" stores false and nothing carries over between
     * channels.
     */
    private fun setUpCloudRadioButton(binding: FragmentMartePriceLineDetailBinding) {
        val selectedItems = dropdownAdapter.getSelectedItems()

        if (selectedItems.any { it is MarteLinePriceItemDropDown.Cash }) {
            viewModel.marteSessionUtils.martePriceLineItem?.priceCash?.option?.cloud =
                binding.radioButtonAttivoCloud.isChecked
        }
        if (selectedItems.any { it is MarteLinePriceItemDropDown.Cashless1 }) {
            viewModel.marteSessionUtils.martePriceLineItem?.priceCard2?.option?.cloud =
                binding.radioButtonAttivoCloud.isChecked
        }
        if (selectedItems.any { it is MarteLinePriceItemDropDown.Cashless2 }) {
            viewModel.marteSessionUtils.martePriceLineItem?.priceCard3?.option?.cloud =
                binding.radioButtonAttivoCloud.isChecked
        }
        if (selectedItems.any { it is MarteLinePriceItemDropDown.CashlessStandard }) {
            viewModel.marteSessionUtils.martePriceLineItem?.priceCard1?.option?.cloud =
                binding.radioButtonAttivoCloud.isChecked
        }
    }

    private fun setUpSaveButton() {
        binding.btnSave.setOnClickListener {

            // The five raw field texts go to the view model with currency symbols and separators
            // still in them. Any part of savePriceLine that reads option fields synchronously sees
            // the values from before this tap, since the option writers run afterwards.
            viewModel.savePriceLine(binding.cashValueText.text.toString(),
                binding.cashlessStdValueText.text.toString(),
                binding.cashless1ValueTextDetail.text.toString(),
                binding.cashless2ValueTextDetail.text.toString(),
                binding.ext1ValueTextDetail.text.toString()
            )

            // After the typed prices, so a disabled line keeps the 65535 written here.
            setUpPriceLineEnablingRadioButton(binding)
            // The remaining three writers each set a different option field (discount, controlled,
            // cloud), so their order relative to each other does not change the result.
            setUpDiscountRadioButton(binding)
            setUpControlledVendRadioButton(binding)
            setUpCloudRadioButton(binding)
        }
    }

    private fun observeViewModel() {
        // The superclass observer is registered first, with the same view model.
        super.observeViewModel(viewModel)
        viewModel.apply {
            // Refreshes the four price fields whenever priceLineItem emits, using the same null
            // and 65535 fallback to "0" as setUpEditTexts. The item-number field is not refreshed
            // here. Because the number watchers are attached by then, these setText calls pass
            // through them.
            priceLineItem.observe(viewLifecycleOwner) { martePriceLineItem ->
                martePriceLineItem.priceCash?.value.let {
                    // vmi is read through the view model's marteSessionUtils inside apply and must
                    // be non-null on each emission.
                    if (it != null && it != 65535) binding.cashValueText.setText(String().marteNumericParamWithSymbol(marteSessionUtils.vmi!!, it.toString())) else binding.cashValueText.setText(String().marteNumericParamWithSymbol(marteSessionUtils.vmi!!, "0"))
                }
                martePriceLineItem.priceCard1?.value.let {
                    if (it != null && it != 65535) binding.cashlessStdValueText.setText(String().marteNumericParamWithSymbol(marteSessionUtils.vmi!!, it.toString())) else binding.cashlessStdValueText.setText(String().marteNumericParamWithSymbol(marteSessionUtils.vmi!!, "0"))
                }
                martePriceLineItem.priceCard2?.value.let {
                    if (it != null && it != 65535) binding.cashless1ValueTextDetail.setText(String().marteNumericParamWithSymbol(marteSessionUtils.vmi!!, it.toString())) else binding.cashless1ValueTextDetail.setText(
                        String().marteNumericParamWithSymbol(marteSessionUtils.vmi!!, "0")
                    )
                }
                martePriceLineItem.priceCard3?.value.let {
                    if (it != null && it != 65535) binding.cashless2ValueTextDetail.setText(String().marteNumericParamWithSymbol(marteSessionUtils.vmi!!, it.toString())) else binding.cashless2ValueTextDetail.setText(
                        String().marteNumericParamWithSymbol(marteSessionUtils.vmi!!, "0")
                    )
                }
            }
        }
    }
}
