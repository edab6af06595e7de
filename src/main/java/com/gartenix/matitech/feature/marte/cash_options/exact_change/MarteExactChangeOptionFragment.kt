/*
 * Shows and edits the exact-change cash settings: how cash is accepted, a value, a tubes level and
 * an alternative payout flag. onViewCreated wires the input listeners and observers, and onResume
 * asks the view model to load the options. The observers fill the fields and attach click
 * listeners that open one shared bottom sheet. Choices from that sheet come back through
 * onOptionItemClick, which saves them through the view model and updates the field text. Both
 * pickers reuse the same dialog and adapter and are told apart by the OptionItem key.
 */
package com.gartenix.matitech.feature.marte.cash_options.exact_change

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentMarteExactChangeOptionBinding
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.cash_options.MarteCashOptionsViewModel
import com.gartenix.matitech.utils.extension.hideKeyboard
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbolForTextWatcher
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class MarteExactChangeOptionFragment: Hilt_MarteExactChangeOptionFragment() {

    private var _binding: FragmentMarteExactChangeOptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    val viewModel: MarteCashOptionsViewModel by viewModels()

    /**
     * Lazy because requireActivity needs an attached fragment. The dialog is built on the first
     * picker click and shared by both pickers.
     */
    private val optionsSheetDialog: BottomSheetListDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.hint_select)
    }
    /**
     * Both pickers submit their own list into this one adapter, so the sheet shows whichever list
     * was submitted last. Clicks are routed to onOptionItemClick.
     */
    private val optionsSheetAdapter: SheetItemListAdapter<OptionItem> by lazy {
        SheetItemListAdapter(::onOptionItemClick)
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarteExactChangeOptionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the options are loaded again each time the fragment returns to
        // the foreground.
        viewModel.initExactChangeOptions()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // The block runs only when getContentIfNotHandledOrNull yields content. Any accept value
        // other than the two known ids is shown with the Standard label.
        viewModel.exactChange.observe(viewLifecycleOwner) { /*exact change options*/ state ->
            state.getContentIfNotHandledOrNull()?.let { eco ->

                binding.editTextAcceptCash.setText(
                    when(eco.accept){
                        "OnlyTubes" -> MatiTechApplication.appContext.getString(R.string.marte_exact_change_tubes_only)
                        "TubesValue" -> MatiTechApplication.appContext.getString(R.string.marte_exact_change_tubes_value)
                        else -> MatiTechApplication.appContext.getString(R.string.standard)
                }
                )

                // The listener is set again on each emission. The sheet title is taken from the
                // label next to the field.
                binding.editTextAcceptCash.setOnClickListener {
                    optionsSheetAdapter.submitList(
                        listOf(
                            OptionItem("Standard", "acceptCash", MatiTechApplication.appContext.getString(R.string.standard)),
                            OptionItem("OnlyTubes", "acceptCash", MatiTechApplication.appContext.getString(R.string.marte_exact_change_tubes_only)),
                            OptionItem("TubesValue", "acceptCash", MatiTechApplication.appContext.getString(R.string.marte_exact_change_tubes_value)),
                        )
                    )
                    optionsSheetDialog.setAdapter(optionsSheetAdapter)
                    optionsSheetDialog.show(binding.textViewAcceptCash.text.toString())
                }

                // The value is held in hundredths: 150 becomes 1.5, which the extension formats
                // with a symbol using vmi. The !! throws if vmi is null.
                binding.editTextValore.setText(
                    (eco.value.toDouble() / 100).toString().marteNumericParamWithSymbolForTextWatcher(
                        viewModel.marteSessionUtils.vmi!!
                    )
                )
                // Setting this text also fires the tubes-level watcher from setUpView, which saves
                // the level again when it is between 3 and 10.
                binding.editTextLivelloTubi.setText(eco.tubesLevel.toString())
            }
        }

        viewModel.alternativePayout.observe(viewLifecycleOwner) { alternative ->
            alternative.getContentIfNotHandledOrNull()?.let { ap ->
                if (ap){
                    // The boolean is shown as "1" or "0", the same ids the payout picker offers.
                    binding.editTextAlternativePayout.setText("1")
                } else {
                    binding.editTextAlternativePayout.setText("0")
                }

                binding.editTextAlternativePayout.setOnClickListener {
                    optionsSheetAdapter.submitList(
                        listOf(
                            OptionItem("0", "alternativePayout", "0"),
                            OptionItem("1", "alternativePayout", "1")
                        )
                    )

                    optionsSheetDialog.setAdapter(optionsSheetAdapter)
                    optionsSheetDialog.show(binding.textViewAlternativePayout.text.toString())
                }
            }
        }

    }

    private fun setUpView() {
        binding.editTextLivelloTubi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Both checks pass exactly when the trimmed text is non-empty, so only non-empty
                // text is parsed as an Int.
                if (binding.editTextLivelloTubi.text.toString().trim().isNotBlank() ||
                    binding.editTextLivelloTubi.text.toString().trim().length > 0) {

                    val num = binding.editTextLivelloTubi.text.toString().trim().toInt()

                    // The accepted range is 3 to 10 inclusive: 7 is saved. 2 shows an error and
                    // keeps the text. 11 shows an error and clears the field, which runs this
                    // watcher again with empty text.
                    if ((num >= 3) && (num < 11)) {
                        viewModel.saveTubesLevel(binding.editTextLivelloTubi.text.toString().trim().toInt())
                    } else if (num < 3) {
                        binding.editTextLivelloTubi.error = getString(R.string.marte_param_error_number_between_3_10)
                    }else{
                        binding.editTextLivelloTubi.apply {
                            error = getString(R.string.marte_param_error_number_between_3_10)
                            text.clear()
                        }
                    }

                } else {
                    // Empty text writes the default of 3 straight into the session configuration,
                    // without going through saveTubesLevel.
                    viewModel.marteSessionUtils.vmi?.configuration?.cash?.exactChange?.tubesLevel = 3
                }
            }
        })

        // Only the Done action is handled and consumed. Any other action returns false so the
        // default handling still applies.
        binding.editTextValore.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if(binding.editTextValore.text.toString().trim().isBlank() &&
                        binding.editTextValore.text.toString().trim().length <= 0) {
                            // An empty field writes 0 straight into the session configuration.
                            viewModel.marteSessionUtils.vmi?.configuration?.cash?.exactChange?.value = BigDecimal("0").toInt()
                    } else {
                        requireActivity().hideKeyboard()

                        val stringValore = binding.editTextValore.text.toString().trim().removeCurrencySymbolForTextWatcher()

                        // After the currency symbol is stripped, a comma decimal separator becomes
                        // a dot and the result is scaled to hundredths: "1,50" gives 150. toInt
                        // drops any remaining fraction, so 1.505 gives 150.
                        val value = BigDecimal(stringValore.replace(",", "."))
                            .multiply(BigDecimal(100))

                        viewModel.saveValue(value.toInt())

                        // Clearing focus fires the focus listener below, which parses and saves
                        // the same value a second time.
                        binding.editTextValore.clearFocus()
                    }

                    return true
                }
                return false
            }
        })

        binding.editTextValore.setOnFocusChangeListener { view, hasFocus ->

            if (!hasFocus) {

                val stringValore = (view as EditText).text.toString().trim()
                // Empty text on focus loss saves nothing and leaves the stored value unchanged.
                if (stringValore.isNotEmpty() || stringValore.isNotBlank()) {
                    val value = BigDecimal(stringValore.trim().removeCurrencySymbolForTextWatcher().replace(",", "."))
                        .multiply(BigDecimal(100))

                    viewModel.saveValue(value.toInt())
                }
            }
        }
    }

    fun onOptionItemClick(item: OptionItem) {
        // The sheet is dismissed before the choice is handled, whichever picker opened it.
        optionsSheetDialog.dismiss()

        when(item.key) {
            "alternativePayout" -> {
                // "1" maps to true; "0" or any other value maps to false.
                val value = if (item.value == "0") false else item.value == "1"
                viewModel.saveExactChangeOptions(
                    alternativePayout = value
                )
                // The field shows the chosen id ("0" or "1"), matching the format the observer
                // uses.
                binding.editTextAlternativePayout.setText(item.selectId)
            }

            "acceptCash" -> {
                // Each branch passes only the flag for the chosen mode. An unknown id saves
                // nothing, but the label below is still updated.
                when(item.selectId) {
                    "Standard" -> {
                        viewModel.saveExactChangeOptions(
                            standard = true
                        )
                    }

                    "OnlyTubes" -> {
                        viewModel.saveExactChangeOptions(
                            onlyTubes = true
                        )
                    }

                    "TubesValue" -> {
                        viewModel.saveExactChangeOptions(
                            tubesValue = true
                        )
                    }
                }
                // Shows the localized label, not the id, matching the text the observer sets.
                binding.editTextAcceptCash.setText(item.value)
            }
        }
    }
}
