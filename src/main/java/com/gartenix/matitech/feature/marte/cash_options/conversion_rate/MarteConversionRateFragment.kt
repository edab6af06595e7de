/*
 * Lets the user edit a conversion rate and a rounding type, saving both through
 * MarteCashOptionsViewModel and showing the values it sends back. onViewCreated wires the
 * listeners and observers, and each onResume asks the view model to load its options. The
 * secondValue observer then fills both fields. The rate is saved on the IME done action, on focus
 * loss and after every text change, while the round type is picked from a bottom sheet and saved
 * in onOptionItemClick. The binding is only valid between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.marte.cash_options.conversion_rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.MarteConversionRateFragmentBinding
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.cash_options.MarteCashOptionsViewModel
import com.gartenix.matitech.utils.extension.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteConversionRateFragment : Hilt_MarteConversionRateFragment() {

    private var _binding: MarteConversionRateFragmentBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    val viewModel: MarteCashOptionsViewModel by viewModels()

    /**
     * Lazy, so requireActivity runs only on first use, once the fragment is attached.
     */
    private val optionsSheetDialog: BottomSheetListDialog by lazy {
        BottomSheetListDialog(requireActivity(), R.string.hint_select)
    }

    private val optionsSheetAdapter: SheetItemListAdapter<OptionItem> by lazy {
        // Every row tap in the sheet is routed to onOptionItemClick.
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
        _binding = MarteConversionRateFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the fields reload whenever the page comes back into view.
        viewModel.initExactChangeOptions()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // An error of true marks the field with the max-length message, and false clears it; null
        // content is skipped.
        viewModel.setConversionRateError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { error ->
                if (error) {
                    binding.editTextConversionRate.error =
                        requireActivity().getString(R.string.marte_param_error_max_8_chars)
                } else {
                    binding.editTextConversionRate.error = null
                }
            }
        }

        viewModel.secondValue.observe(viewLifecycleOwner) { secondValueEvent ->
            secondValueEvent.getContentIfNotHandledOrNull()?.let { secondValue ->
                binding.editTextConversionRate.setText(secondValue.changeRate.toString())
                // Codes 0, 1 and 2 map to the same labels the sheet offers; any other value leaves
                // the field unchanged. Setting the rate text above also triggers the TextWatcher,
                // which saves that value back.
                when (secondValue.roundType) {
                    0 -> binding.editTextRoundType.setText(getString(R.string.generic_none))
                    1 -> binding.editTextRoundType.setText(getString(R.string.marte_conversion_rate_5))
                    2 -> binding.editTextRoundType.setText(getString(R.string.marte_conversion_rate_10))
                }
            }
        }

    }

    private fun setUpView() {
        binding.editTextRoundType.setOnClickListener {
            // The ids "0" to "2" match the roundType codes read in the observer and are parsed
            // with toInt in onOptionItemClick.
            optionsSheetAdapter.submitList(
                listOf(
                    OptionItem("0", "roundType", getString(R.string.generic_none)),
                    OptionItem("1", "roundType", getString(R.string.marte_conversion_rate_5)),
                    OptionItem("2", "roundType", getString(R.string.marte_conversion_rate_10))
                )
            )
            optionsSheetDialog.setAdapter(optionsSheetAdapter)
            // The dialog is shown with the current text of the round-type label as its title.
            optionsSheetDialog.show(
                binding.textViewRoundType.text.toString()
            )

        }

        binding.editTextConversionRate.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val conversionRate = binding.editTextConversionRate.text.toString().trim()

                // After trim, blank and empty coincide: "   " becomes "" and takes this branch.
                if (conversionRate.isBlank() && conversionRate.isEmpty()) {
                    // Empty input: the stored rate is only read, nothing is saved
                    viewModel.marteSessionUtils.vmi?.configuration?.cash?.secondValue?.changeRate
                } else {
                    requireActivity().hideKeyboard()
                    // This path saves the untrimmed text, while the focus path saves the trimmed
                    // text.
                    viewModel.saveConversionRate(binding.editTextConversionRate.text.toString())
                    binding.editTextConversionRate.clearFocus()
                }
                // Returning true consumes the done action, so the IME's default handling does not
                // run.
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        // Leaving the field saves the trimmed text; blank text is not saved on this path.
        binding.editTextConversionRate.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                val text = ((view) as EditText).text.toString().trim()

                if (text.isNotBlank()) {
                    viewModel.saveConversionRate(text)
                }
            }
        }
        binding.editTextConversionRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit saves the full current text, including blank text. The
                // setConversionRateError observer shows the result of each save.
                viewModel.saveConversionRate(binding.editTextConversionRate.text.toString())
            }
        })
    }

    /**
     * The sheet is dismissed before the key is checked. Only "roundType" items are handled:
     * selectId "2" calls saveRoundType(2), and the field shows that option's label directly.
     */
    fun onOptionItemClick(optionItem: OptionItem) {
        optionsSheetDialog.dismiss()

        if (optionItem.key == "roundType") {
            viewModel.saveRoundType(optionItem.selectId.toInt())
            binding.editTextRoundType.setText(optionItem.value)
        }
    }
}
