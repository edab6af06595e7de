/*
 * Lets the user apply one price and a shared set of option choices to many price lines and payment
 * peripherals at once, writing into the price line list kept in the view model's session and then
 * asking the view model to save it. Two multi-select popup lists choose the target lines (with an
 * "all lines" entry at the top) and the peripherals, and each click recomputes selectedPriceLine
 * or selectedPeripherals, which the save path reads later. The plus and minus buttons pass the
 * current price text to the view model, and its updatedPrice result is written back into the price
 * field. On save the form is checked against the placeholder label, then updatePrice and the four
 * setUp...RadioButton passes run in that order over every line index before savePriceLine is
 * called. Peripheral kinds map to fields as Cash to priceCash, CashlessStandard to priceCard1,
 * Cashless1 to priceCard2 and Cashless2 to priceCard3.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config

import android.content.Context
import android.os.Bundle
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
import com.gartenix.matitech.databinding.FragmentMartePriceLineBulkConfigBinding
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.prices.price_line.MarteLinePriceItemDropDown
import com.gartenix.matitech.feature.marte.prices.price_line.MarteLinePriceOperation
import com.gartenix.matitech.feature.marte.prices.price_line.MartePeripheralsArrayAdapter
import com.gartenix.matitech.feature.marte.prices.price_line.MartePriceLineArrayAdapter
import com.gartenix.matitech.feature.marte.prices.price_line.MartePriceLineArrayItem
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils
import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperator
import com.gartenix.matitech.utils.MarteNumberTextWatcher
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbol
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher
import dagger.hilt.android.AndroidEntryPoint

/**
 * Annotated for Hilt so that viewModels() below can build the Hilt-provided view model, and it
 * extends the Hilt-generated base class of the same name.
 */
@AndroidEntryPoint
class MartePriceLineBulkConfigFragment : Hilt_MartePriceLineBulkConfigFragment() {

    /**
     * Backing binding, set in onCreateView and cleared in onDestroyView, so it is non-null only
     * while the view exists.
     */
    private var _binding: FragmentMartePriceLineBulkConfigBinding? = null

    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView throws a
     * NullPointerException, so click listeners must only run while the view is alive.
     */
    private val binding get() = _binding!!

    /**
     * Fragment-scoped view model that owns the session data (marteSessionUtils), the price-step
     * logic and the final save.
     */
    private val viewModel by viewModels<MartePriceLineBulkConfigViewModel>()

    /**
     * Popup listing the peripherals from dropDownItem; it is dismissed and dropped in
     * onDestroyView so it does not outlive its anchor view.
     */
    private var listPopupWindow: ListPopupWindow? = null

    /**
     * Adapter behind listPopupWindow; its getSelectedItems and getSelectedItemsText supply the
     * selection list and the label text.
     */
    private var dropdownAdapter: MartePeripheralsArrayAdapter? = null

    /**
     * Popup listing the price lines, anchored to priceLineChoserValueTextDetail.
     */
    private var linesPopUpWindow: ListPopupWindow? = null

    /**
     * Adapter behind linesPopUpWindow, built over the local priceLineList created in
     * setUpPriceLineDropdown.
     */
    private var dropdownPricesAdapter: MartePriceLineArrayAdapter? = null

    /**
     * The four peripheral entries, built in setUpView before the dropdown is set up; the click
     * handler flips isSelected on these same objects, so the adapter sees the change.
     */
    private var dropDownItem: MutableList<MarteLinePriceItemDropDown>? = null

    /**
     * Snapshot of the peripherals marked selected, rebuilt by updateSelectedPeripheralsList after
     * every click; the save passes only test it for entry types.
     */
    private var selectedPeripherals = mutableListOf<MarteLinePriceItemDropDown>()

    /**
     * Snapshot of the selected price line entries, rebuilt by updatePriceLineSelected; an entry
     * whose text is the "all line prices" string matches every line index.
     */
    private var selectedPriceLine = mutableListOf<MartePriceLineArrayItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentMartePriceLineBulkConfigBinding.inflate(inflater, container, false)

        // Keeps the bottom container clear of the system bars by turning the bar insets into left,
        // bottom and right margins.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.containerBottom
        ) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            // Returning CONSUMED stops these insets from reaching the container's children, so
            // they don't pad themselves a second time.
            WindowInsetsCompat.CONSUMED
        }

        //setting status bar
        setupStatusBar(view = binding.root)

        // The root is returned here while setUpView and observeViewModel wait for onViewCreated,
        // when viewLifecycleOwner is ready for observers.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpView must run before observeViewModel only in the sense that it creates the views
        // and listeners the observer writes into; both need the binding from onCreateView.
        setUpView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Both popups are dismissed before the view goes away, since a popup still showing against
        // a destroyed anchor would leak its window.
        listPopupWindow?.dismiss()
        listPopupWindow = null
        linesPopUpWindow?.dismiss()
        linesPopUpWindow = null
        dropdownAdapter = null
        dropdownPricesAdapter = null
        super.onDestroyView()
        // Cleared after super so the binding stays usable for the rest of the destroy sequence;
        // afterwards binding throws if touched.
        _binding = null
    }

    /**
     * Writes each new price from the view model into the price field, formatted with the session's
     * vmi by marteNumericParamWithSymbol.
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Observed with viewLifecycleOwner so the observer is removed with the view and never
        // writes into a cleared binding.
        viewModel.updatedPrice.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { priceVal ->
                if (priceVal != Integer.parseInt(MarteConnectionRepository.MAXN)){
                    // vmi!! throws if the session has no vmi, so a price update must not arrive
                    // before the session has one.
                    binding.cashValueText.setText(
                        "".marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, priceVal.toString())
                    )
                } else{
                    binding.cashValueText.setText(
                        "".marteNumericParamWithSymbol(viewModel.marteSessionUtils.vmi!!, 0.toString())
                    )
                }
            }
        }
    }

    /**
     * Leaving the screen just pops this destination; the same pop is wired to the toolbar and to
     * the dispatcher callback in onAttach.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    /**
     * Builds the peripheral entries and then wires every control; the setup calls below depend on
     * this order, since setupPeripheralsDropdown reads dropDownItem.
     */
    private fun setUpView() {
        // All four peripherals start selected, so a save with no peripheral clicks applies to
        // every price field of the chosen lines.
        dropDownItem = mutableListOf<MarteLinePriceItemDropDown>(
            MarteLinePriceItemDropDown.Cash(name = getString(R.string.cash), selected = true),
            MarteLinePriceItemDropDown.CashlessStandard(
                name = getString(R.string.marte_cashless_standard),
                selected = true
            ),
            MarteLinePriceItemDropDown.Cashless1(
                name = getString(R.string.marte_cashless_1),
                selected = true
            ),
            MarteLinePriceItemDropDown.Cashless2(
                name = getString(R.string.marte_cashless_2),
                selected = true
            ),
        )

        with(binding) {
            // back button
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

            // Each dropdown setup ends by refreshing its selection snapshot, so
            // selectedPeripherals and selectedPriceLine already hold the starting choices before
            // any click.
            setupPeripheralsDropdown(binding)
            setUpPriceLineDropdown(binding)
            setUpEditTexts(binding)
            setUpLinePriceOperators(binding)
            setUpSaveButton()
        }
    }

    /**
     * Plus and minus send the current price text and a Bulk operation to the view model, which
     * computes the new price and reports it through updatedPrice.
     */
    private fun setUpLinePriceOperators(binding: FragmentMartePriceLineBulkConfigBinding) {

        // The raw field text, including any symbol or separators added by the text watcher, is
        // handed over; conversion is left to updatePriceWithConversion.
        binding.cashMinus.setOnClickListener {
            viewModel.updatePriceWithConversion(
                editedValue = binding.cashValueText.text.toString(),
                operation = MarteLinePriceOperation.Bulk(
                    operator = LinePriceOperator.Minus,
                ),
            )
        }

        binding.cashPlus.setOnClickListener {
            viewModel.updatePriceWithConversion(
                editedValue = binding.cashValueText.text.toString(),
                operation = MarteLinePriceOperation.Bulk(
                    operator = LinePriceOperator.Plus,
                ),
            )
        }
    }

    /**
     * Builds the price line choices as an "all line prices" entry, selected at start, followed by
     * one unselected entry per session line, labelled with that line's id.
     */
    private fun setUpPriceLineDropdown(binding: FragmentMartePriceLineBulkConfigBinding) {
        // This local list is shared by the adapter and the click handler below, so toggling
        // isSelected here is what the adapter shows.
        val priceLineList = mutableListOf<MartePriceLineArrayItem>()
        priceLineList.add(0, MartePriceLineArrayItem(getString(R.string.all_line_prices),true))
        // With no price line list in the session only the "all" entry is offered, and the save
        // loops then run zero times.
        priceLineList.addAll(
            viewModel.marteSessionUtils.martePriceLineList?.map {
                MartePriceLineArrayItem(text = it.id, isSelected = false) }?.toTypedArray() ?: arrayOf()
        )

        dropdownPricesAdapter = MartePriceLineArrayAdapter(
            requireContext(),
            R.layout.holder_drop_down_item,
            priceLineList
        )

        // Modal so that a touch outside closes the popup instead of reaching the views behind it.
        linesPopUpWindow = ListPopupWindow(requireContext()).apply {
            setAdapter(dropdownPricesAdapter)
            anchorView = binding.priceLineChoserValueTextDetail
            isModal = true
        }

        // The label shows the adapter's text for the current selection; the save check compares it
        // with the marte_select string to spot an empty choice.
        binding.priceLineChoserValueTextDetail.text =
            dropdownPricesAdapter!!.getSelectedItemsText()

        linesPopUpWindow?.setOnItemClickListener { _, _, position, _ ->
            // Toggle selection on click

            if (position > 0 && priceLineList[0].isSelected){
                priceLineList[0].isSelected = false
            } else if (position == 0 && !priceLineList[0].isSelected){
                priceLineList.forEach { item ->
                    item.isSelected = false
                }
            }
            // The tapped entry is toggled in every case, after the adjustments above have run.
            priceLineList[position].isSelected = !priceLineList[position].isSelected
            dropdownPricesAdapter?.notifyDataSetChanged()
            binding.priceLineChoserValueTextDetail.text =
                dropdownPricesAdapter!!.getSelectedItemsText()
            // Refresh the snapshot after each click so the save passes see exactly what the popup
            // shows.
            updatePriceLineSelected()
        }

        // Tapping the label sets its end drawable to the down arrow and opens the line popup.
        binding.priceLineChoserValueTextDetail.setOnClickListener {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.amdp_arrow_down)

            // Assign the drawables to the TextViews
            binding.priceLineChoserValueTextDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )

            linesPopUpWindow?.show()
        }

        // Take the first snapshot, which holds only the "all" entry selected at start.
        updatePriceLineSelected()
    }

    /**
     * Same pattern as the price line dropdown but with plain toggling, since the peripherals have
     * no "all" entry.
     */
    private fun setupPeripheralsDropdown(
        binding: FragmentMartePriceLineBulkConfigBinding
    ) {
        // Falls back to an empty list if dropDownItem is null, which does not happen when
        // setUpView builds it first.
        dropdownAdapter = MartePeripheralsArrayAdapter(
            requireContext(),
            R.layout.holder_drop_down_item,
            dropDownItem ?: emptyList()
        )

        listPopupWindow = ListPopupWindow(requireContext()).apply {
            setAdapter(dropdownAdapter)
            anchorView = binding.peripheralsValueTextDetail
            isModal = true
        }

        binding.peripheralsValueTextDetail.text =
            dropdownAdapter!!.getSelectedItemsText()

        // Flips the tapped peripheral, redraws the list, refreshes the label and rebuilds
        // selectedPeripherals, in that order.
        listPopupWindow?.setOnItemClickListener { _, _, position, _ ->
            // Toggle selection on click
            dropDownItem!![position].isSelected =
                !dropDownItem!![position].isSelected
            dropdownAdapter?.notifyDataSetChanged()
            binding.peripheralsValueTextDetail.text =
                dropdownAdapter!!.getSelectedItemsText()
            updateSelectedPeripheralsList()

        }

        // Tapping the label sets its end drawable to the down arrow and opens the peripherals
        // popup.
        binding.peripheralsValueTextDetail.setOnClickListener {
            // Show the listPopupWindow anchored to the clicked TextView

            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.amdp_arrow_down)

            // Assign the drawables to the TextViews
            binding.peripheralsValueTextDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
            listPopupWindow?.show()
        }

        //Update the selected peripheral list
        updateSelectedPeripheralsList()
    }

    /**
     * Starts the price field at "0,00" and attaches MarteNumberTextWatcher, given the field, the
     * activity and the session vmi, to keep typed text in the expected number format.
     */
    private fun setUpEditTexts(binding: FragmentMartePriceLineBulkConfigBinding) {

        //Get VMI to set mask
        val vmi = viewModel.marteSessionUtils

        // Set before the watcher is added, so this first text does not pass through the watcher.
        binding.cashValueText.setText("0,00")
        //change the style according to the VMI to the input number
        binding.cashValueText.addTextChangedListener(
            MarteNumberTextWatcher(
                binding.cashValueText,
                requireActivity(),
                vmi.vmi
            )
        )
    }

    /**
     * Keeps only entries with isSelected true from what the adapter reports; with no adapter the
     * list becomes empty and no peripheral field is touched on save.
     */
    private fun updateSelectedPeripheralsList() {
        selectedPeripherals =
            dropdownAdapter?.getSelectedItems()?.filter { it.isSelected }?.toMutableList()
                ?: mutableListOf()
    }

    /**
     * Same filtering for the price line adapter; an empty result makes every save pass skip every
     * line.
     */
    private fun updatePriceLineSelected() {
        selectedPriceLine =
            dropdownPricesAdapter?.getSelectedItems()?.filter { it.isSelected }?.toMutableList()
                ?: mutableListOf()
    }

    /**
     * Validates both selections by their label text, then writes the price and every option group
     * into the session lines and asks the view model to save.
     */
    private fun setUpSaveButton() {
        binding.btnSave.setOnClickListener {
            // Lines are missing but peripherals are chosen: show the error on the line label,
            // clear the peripheral error and stop.
            if (binding.priceLineChoserValueTextDetail.text.toString() == getString(R.string.marte_select)
                && binding.peripheralsValueTextDetail.text.toString() != getString(R.string.marte_select)
            ) {
                binding.priceLineChoserValueTextDetail.error =
                    getString(R.string.marte_param_error_empty_field)
                binding.peripheralsValueTextDetail.error = null
                return@setOnClickListener
            } else if (binding.peripheralsValueTextDetail.text.toString() == getString(R.string.marte_select)
                && binding.priceLineChoserValueTextDetail.text.toString() != getString(R.string.marte_select)
            ) {
                binding.peripheralsValueTextDetail.error =
                    getString(R.string.marte_param_error_empty_field)
                binding.priceLineChoserValueTextDetail.error = null
                return@setOnClickListener
            } else if (binding.priceLineChoserValueTextDetail.text.toString() == getString(R.string.marte_select)
                && binding.peripheralsValueTextDetail.text.toString() == getString(R.string.marte_select)
            ) {
                binding.peripheralsValueTextDetail.error =
                    getString(R.string.marte_param_error_empty_field)
                return@setOnClickListener
            } else {
                // Both selections are present, so any error shown earlier is cleared before
                // writing.
                binding.peripheralsValueTextDetail.error = null
                binding.priceLineChoserValueTextDetail.error = null
            }

            // The price is written first; the enabling pass that follows can overwrite the same
            // value fields, for example with 65535 when the disable button is checked.
            this.updatePrice()

            //Enabling
            setUpPriceLineEnablingRadioButton(binding = binding)
            // Discount, controlled vend and cloud only set options and leave price values alone,
            // so their order among themselves doesn't change the result.
            setUpDiscountRadioButton(binding = binding)
            setUpControlledVendRadioButton(binding = binding)
            setUpCloudRadioButton(binding = binding)

            // Save the price line
            viewModel.savePriceLine()
        }
    }

    /**
     * Writes the converted field value into the value of each selected peripheral's price field on
     * each selected line. A line at list index i is targeted when "all" is selected or some
     * selected entry's text parses to i + 1, so the entry "3" targets index 2.
     */
    private fun updatePrice() {
        // Both checks reject the same text (empty or spaces only), so a blank field writes
        // nothing.
        if (binding.cashValueText.text.toString().trim().isNotEmpty() || binding.cashValueText.text.toString().trim().isNotBlank()) {
            var index = 0
            val priceLineSize = (viewModel.marteSessionUtils.martePriceLineList?.size ?: 0)
            while (index < priceLineSize) {
                // The "all" entry is excluded before parseInt, so only line id texts are parsed;
                // each id must be a plain decimal integer or parseInt throws
                // NumberFormatException.
                if (selectedPriceLine.any { it.text == getString(R.string.all_line_prices)} ||
                    selectedPriceLine.any { it.text != getString(R.string.all_line_prices) && Integer.parseInt(it.text) == index + 1
                }) {
                    // Each peripheral has its own check, so one line can receive the same value in
                    // up to four fields.
                    if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cash }) {
                        viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                            // The text is cleaned before conversion: after
                            // removeCurrencySymbolForTextWatcher, "." is removed and "," becomes
                            // ".", so "1.234,50" becomes "1234,50" and then "1234.50". The Edit
                            // operator asks performCashConversionForMarte for the value itself
                            // rather than a step.
                            this.priceCash?.value = SelectionUtils.performCashConversionForMarte(
                                value = binding.cashValueText.text.toString()
                                    .removeCurrencySymbolForTextWatcher().replace(".", "")
                                    .replace(
                                        ",",
                                        "."
                                    ),
                                operator = LinePriceOperator.Edit,
                            )
                        }
                    }
                    // CashlessStandard writes priceCard1, not a field of its own name.
                    if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.CashlessStandard }) {
                        viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                            this.priceCard1?.value = SelectionUtils.performCashConversionForMarte(
                                value = binding.cashValueText.text.toString()
                                    .removeCurrencySymbolForTextWatcher().replace(".", "")
                                    .replace(
                                        ",",
                                        "."
                                    ),
                                operator = LinePriceOperator.Edit,
                            )
                        }
                    }
                    // Cashless1 writes priceCard2.
                    if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cashless1 }) {
                        viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                            this.priceCard2?.value = SelectionUtils.performCashConversionForMarte(
                                value = binding.cashValueText.text.toString()
                                    .removeCurrencySymbolForTextWatcher().replace(".", "")
                                    .replace(
                                        ",",
                                        "."
                                    ),
                                operator = LinePriceOperator.Edit,
                            )
                        }
                    }
                    // Cashless2 writes priceCard3.
                    if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cashless2 }) {
                        viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                            this.priceCard3?.value = SelectionUtils.performCashConversionForMarte(
                                value = binding.cashValueText.text.toString()
                                    .removeCurrencySymbolForTextWatcher().replace(".", "")
                                    .replace(
                                        ",",
                                        "."
                                    ),
                                operator = LinePriceOperator.Edit,
                            )
                        }
                    }
                }
                // Lines that don't match still advance the index, so the index always stays in
                // step with the list position.
                index++
            }
        }
    }

    /**
     * Turns the enabling radio group into a string for setDisabled on each selected peripheral of
     * each selected line, and for the two plain enable and disable choices also rewrites the price
     * value.
     */
    private fun setUpPriceLineEnablingRadioButton(binding: FragmentMartePriceLineBulkConfigBinding) {
        var index = 0
        val priceLineSize = (viewModel.marteSessionUtils.martePriceLineList?.size ?: 0)
        while (index < priceLineSize) {
            // Line matching here is the same as in updatePrice: "all" matches every index,
            // otherwise id n matches index n - 1.
            if (selectedPriceLine.any { it.text == getString(R.string.all_line_prices)} ||
                selectedPriceLine.any { it.text != getString(R.string.all_line_prices) && Integer.parseInt(it.text) == index + 1
            }) {

                //Cash
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cash }) {
                    // Stays empty when no enabling button is checked, and that empty string is
                    // still passed to setDisabled below.
                    var provDis = ""
                    // Enable maps to "false", disable to "true", enable in time bands to
                    // "NotTimeZone" and disable in time bands to "OnTimeZone".
                    if (binding.radioButtonAbilita.isChecked) {
                        provDis = "false"

                        //Cash
                        viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                            // When enabling, an empty field gives 0; otherwise the value is
                            // converted as in updatePrice, so "12,00" is sent as "12.00".
                            this.priceCash?.value = if (binding.cashValueText.text.toString().length > 0) SelectionUtils.performCashConversionForMarte(
                                value = binding.cashValueText.text.toString()
                                    .removeCurrencySymbolForTextWatcher().replace(".", "")
                                    .replace(
                                        ",",
                                        "."
                                    ),
                                operator = LinePriceOperator.Edit,
                            ) else 0
                        }
                    } else if (binding.radioButtonDisabilita.isChecked) {
                        provDis = "true"
                        //Cash
                        viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                            // Disabling puts the fixed value 65535 in the value, replacing the
                            // price written by updatePrice.
                            this.priceCash?.value = 65535
                        }
                    } else if (binding.radioButtonAbilitaInFasce.isChecked) {
                        // The time-band choices leave the value as updatePrice set it and change
                        // only the option string.
                        provDis = "NotTimeZone"
                    } else if (binding.radioButtonDisabilitaInFasce.isChecked) {
                        provDis = "OnTimeZone"
                    }
                    // Written for every branch, including the empty string when no enabling button
                    // is checked.
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCash?.option?.setDisabled(provDis)
                    }
                }

                //Cashless 1
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cashless1 }) {
                    // Cashless1 again targets priceCard2, with the same string mapping as for
                    // cash.
                    var provDis = ""
                    if (binding.radioButtonAbilita.isChecked) {
                        provDis = "false"

                        //Card 2
                        viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                            this.priceCard2?.value = if (binding.cashValueText.text.toString().length > 0) SelectionUtils.performCashConversionForMarte(
                                value = binding.cashValueText.text.toString()
                                    .removeCurrencySymbolForTextWatcher().replace(".", "")
                                    .replace(
                                        ",",
                                        "."
                                    ),
                                operator = LinePriceOperator.Edit,
                            ) else 0
                        }
                    } else if (binding.radioButtonDisabilita.isChecked) {
                        provDis = "true"
                        //Card 2
                        viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                            this.priceCard2?.value = 65535
                        }
                    } else if (binding.radioButtonAbilitaInFasce.isChecked) {
                        provDis = "NotTimeZone"
                    } else if (binding.radioButtonDisabilitaInFasce.isChecked) {
                        provDis = "OnTimeZone"
                    }
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard2?.option?.setDisabled(provDis)
                    }
                }

                //Cashless 2
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cashless2 }) {
                    // Cashless2 targets priceCard3.
                    var provDis = ""
                    if (binding.radioButtonAbilita.isChecked) {
                        provDis = "false"

                        //Card 3
                        viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                            this.priceCard3?.value = if (binding.cashValueText.text.toString().length > 0) SelectionUtils.performCashConversionForMarte(
                                value = binding.cashValueText.text.toString()
                                    .removeCurrencySymbolForTextWatcher().replace(".", "")
                                    .replace(
                                        ",",
                                        "."
                                    ),
                                operator = LinePriceOperator.Edit,
                            ) else 0
                        }
                    } else if (binding.radioButtonDisabilita.isChecked) {
                        provDis = "true"
                        //Card 3
                        viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                            this.priceCard3?.value = 65535
                        }
                    } else if (binding.radioButtonAbilitaInFasce.isChecked) {
                        provDis = "NotTimeZone"
                    } else if (binding.radioButtonDisabilitaInFasce.isChecked) {
                        provDis = "OnTimeZone"
                    }
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard3?.option?.setDisabled(provDis)
                    }
                }

                //Card Standard
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.CashlessStandard }) {
                    // CashlessStandard targets priceCard1.
                    var provDis = ""
                    if (binding.radioButtonAbilita.isChecked) {
                        provDis = "false"

                        //Card 1
                        viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                            this.priceCard1?.value = if (binding.cashValueText.text.toString().length > 0) SelectionUtils.performCashConversionForMarte(
                                value = binding.cashValueText.text.toString()
                                    .removeCurrencySymbolForTextWatcher().replace(".", "")
                                    .replace(
                                        ",",
                                        "."
                                    ),
                                operator = LinePriceOperator.Edit,
                            ) else 0
                        }
                    } else if (binding.radioButtonDisabilita.isChecked) {
                        provDis = "true"
                        //Card 1
                        viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                            this.priceCard1?.value = 65535
                        }
                    } else if (binding.radioButtonAbilitaInFasce.isChecked) {
                        provDis = "NotTimeZone"
                    } else if (binding.radioButtonDisabilitaInFasce.isChecked) {
                        provDis = "OnTimeZone"
                    }
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard1?.option?.setDisabled(provDis)
                    }
                }
            }
            index++
        }
    }

    /**
     * Turns the discount radio group into "No", "OnTimeZone" or "NotTimeZone" and passes it to
     * setDiscount on each selected peripheral field of each selected line.
     */
    private fun setUpDiscountRadioButton(binding: FragmentMartePriceLineBulkConfigBinding) {
        var index = 0
        val priceLineSize = (viewModel.marteSessionUtils.martePriceLineList?.size ?: 0)
        while (index < priceLineSize) {
            if (selectedPriceLine.any { it.text == getString(R.string.all_line_prices)} ||
                selectedPriceLine.any { it.text != getString(R.string.all_line_prices) && Integer.parseInt(it.text) == index + 1
            }) {

                //Cash
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cash }) {
                    // Stays empty when no discount button is checked, and setDiscount still
                    // receives that empty string.
                    var provDis = ""
                    if (binding.radioButtonNo.isChecked) {
                        provDis = "No"
                    } else if (binding.radioButtonScontaInFasce.isChecked) {
                        // This pairing is the reverse of the enabling group's: discount in time
                        // bands maps to "OnTimeZone" here.
                        provDis = "OnTimeZone"
                    } else if (binding.radioButtonScontaNoInFasce.isChecked) {
                        provDis = "NotTimeZone"
                    }
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCash?.option?.setDiscount(provDis)
                    }
                }

                //Cashless 1
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cashless1 }) {
                    var provDis = ""
                    if (binding.radioButtonNo.isChecked) {
                        provDis = "No"
                    } else if (binding.radioButtonScontaInFasce.isChecked) {
                        provDis = "OnTimeZone"
                    } else if (binding.radioButtonScontaNoInFasce.isChecked) {
                        provDis = "NotTimeZone"
                    }
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard2?.option?.setDiscount(provDis)
                    }
                }

                //Cashless 2
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cashless2 }) {
                    var provDis = ""
                    if (binding.radioButtonNo.isChecked) {
                        provDis = "No"
                    } else if (binding.radioButtonScontaInFasce.isChecked) {
                        provDis = "OnTimeZone"
                    } else if (binding.radioButtonScontaNoInFasce.isChecked) {
                        provDis = "NotTimeZone"
                    }
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard3?.option?.setDiscount(provDis)
                    }
                }

                //Card Standard
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.CashlessStandard }) {
                    var provDis = ""
                    if (binding.radioButtonNo.isChecked) {
                        provDis = "No"
                    } else if (binding.radioButtonScontaInFasce.isChecked) {
                        provDis = "OnTimeZone"
                    } else if (binding.radioButtonScontaNoInFasce.isChecked) {
                        provDis = "NotTimeZone"
                    }
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard1?.option?.setDiscount(provDis)
                    }
                }
            }
            index++
        }
    }

    /**
     * Turns the controlled vend group into "Yes", "No", "NotTimeZone" or "OnTimeZone" and passes
     * it to setControlled on each selected peripheral field of each selected line.
     */
    private fun setUpControlledVendRadioButton(binding: FragmentMartePriceLineBulkConfigBinding) {
        var index = 0
        val priceLineSize = (viewModel.marteSessionUtils.martePriceLineList?.size ?: 0)
        while (index < priceLineSize) {
            if (selectedPriceLine.any { it.text == getString(R.string.all_line_prices)} ||
                selectedPriceLine.any { it.text != getString(R.string.all_line_prices) && Integer.parseInt(it.text) == index + 1
            }) {

                //Cash
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cash }) {
                    // Stays empty when no controlled vend button is checked, and setControlled
                    // still receives it.
                    var provDis = ""
                    if (binding.radioButtonAbilitaVendita.isChecked) {
                        provDis = "Yes"
                    } else if (binding.radioButtonDisabilitaVendita.isChecked) {
                        provDis = "No"
                    } else if (binding.radioButtonAbilitaInFasceVendita.isChecked) {
                        // Enabling in time bands gives "NotTimeZone", the same pairing as in the
                        // enabling group.
                        provDis = "NotTimeZone"
                    } else if (binding.radioButtonDisabilitaInFasceVendita.isChecked) {
                        provDis = "OnTimeZone"
                    }
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCash?.option?.setControlled(provDis)
                    }
                }

                //Cashless 1
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cashless1 }) {
                    var provDis = ""
                    if (binding.radioButtonAbilitaVendita.isChecked) {
                        provDis = "Yes"
                    } else if (binding.radioButtonDisabilitaVendita.isChecked) {
                        provDis = "No"
                    } else if (binding.radioButtonAbilitaInFasceVendita.isChecked) {
                        provDis = "NotTimeZone"
                    } else if (binding.radioButtonDisabilitaInFasceVendita.isChecked) {
                        provDis = "OnTimeZone"
                    }
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard2?.option?.setControlled(provDis)
                    }
                }

                //Cashless 2
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cashless2 }) {
                    var provDis = ""
                    if (binding.radioButtonAbilitaVendita.isChecked) {
                        provDis = "Yes"
                    } else if (binding.radioButtonDisabilitaVendita.isChecked) {
                        provDis = "No"
                    } else if (binding.radioButtonAbilitaInFasceVendita.isChecked) {
                        provDis = "NotTimeZone"
                    } else if (binding.radioButtonDisabilitaInFasceVendita.isChecked) {
                        provDis = "OnTimeZone"
                    }
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard3?.option?.setControlled(provDis)
                    }
                }

                //Card Standard
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.CashlessStandard }) {
                    var provDis = ""
                    if (binding.radioButtonAbilitaVendita.isChecked) {
                        provDis = "Yes"
                    } else if (binding.radioButtonDisabilitaVendita.isChecked) {
                        provDis = "No"
                    } else if (binding.radioButtonAbilitaInFasceVendita.isChecked) {
                        provDis = "NotTimeZone"
                    } else if (binding.radioButtonDisabilitaInFasceVendita.isChecked) {
                        provDis = "OnTimeZone"
                    }
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard1?.option?.setControlled(provDis)
                    }
                }
            }
            index++
        }
    }

    /**
     * Copies three checked states, cloud, full-price sale and subsidy recharge, as booleans into
     * the options of each selected peripheral field of each selected line.
     */
    private fun setUpCloudRadioButton(binding: FragmentMartePriceLineBulkConfigBinding) {
        var index = 0
        val priceLineSize = (viewModel.marteSessionUtils.martePriceLineList?.size ?: 0)
        while (index < priceLineSize) {
            if (selectedPriceLine.any { it.text == getString(R.string.all_line_prices)} ||
                selectedPriceLine.any { it.text != getString(R.string.all_line_prices) && Integer.parseInt(it.text) == index + 1
            }) {

                //Cash
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cash }) {
                    // Each setter reads its radio button directly, so an unchecked button writes
                    // false rather than leaving the old option in place.
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCash?.option?.setCloud(binding.radioButtonAttivoCloud.isChecked)
                    }

                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCash?.option?.setDiscControlledFull(binding.radioButtonFullPriceSaleActive.isChecked)
                    }

                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCash?.option?.setSubsidyRecharge(binding.radioButtonGrantsRechargeActive.isChecked)
                    }
                }

                //Cashless 1
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cashless1 }) {
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard2?.option?.setCloud(binding.radioButtonAttivoCloud.isChecked)
                    }

                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard2?.option?.setDiscControlledFull(binding.radioButtonFullPriceSaleActive.isChecked)
                    }

                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard2?.option?.setSubsidyRecharge(binding.radioButtonGrantsRechargeActive.isChecked)
                    }
                }

                //Cashless 2
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.Cashless2 }) {
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard3?.option?.setCloud(binding.radioButtonAttivoCloud.isChecked)
                    }

                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard3?.option?.setDiscControlledFull(binding.radioButtonFullPriceSaleActive.isChecked)
                    }

                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard3?.option?.setSubsidyRecharge(binding.radioButtonGrantsRechargeActive.isChecked)
                    }
                }

                //Card Standard
                if (selectedPeripherals.any { it is MarteLinePriceItemDropDown.CashlessStandard }) {
                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard1?.option?.setCloud(binding.radioButtonAttivoCloud.isChecked)
                    }

                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard1?.option?.setDiscControlledFull(binding.radioButtonFullPriceSaleActive.isChecked)
                    }

                    viewModel.marteSessionUtils.martePriceLineList?.get(index)?.apply {
                        this.priceCard1?.option?.setSubsidyRecharge(binding.radioButtonGrantsRechargeActive.isChecked)
                    }
                }
            }
            index++
        }
    }

    /**
     * Registers a back callback bound to this fragment's lifecycle, so the dispatcher drops it
     * when the fragment is destroyed and system back pops this destination.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created enabled (true), so it handles back while this fragment is at least started.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

}
