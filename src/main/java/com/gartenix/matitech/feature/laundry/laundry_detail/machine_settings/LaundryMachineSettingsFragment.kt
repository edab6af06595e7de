/*
 * Lets the user view and change a laundry machine's end-of-cycle setting, offered as two options
 * whose numeric values are 0 (low) and 1 (high). On view creation the fragment fills a
 * bottom-sheet list with both options and reads the machine's stored value from the view model to
 * set the field text and currentEndOfCycle. Tapping the field opens the sheet, and picking an item
 * updates currentEndOfCycle and the text. The save button hands that integer to the view model,
 * and back presses from the system or the toolbar pop the navigation back stack.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.machine_settings

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.LaundryMachineSettingsFragmentBinding
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LaundryMachineSettingsFragment : Hilt_LaundryMachineSettingsFragment() {

    private var _binding: LaundryMachineSettingsFragmentBinding? = null

    private val viewModel: LaundryMachineSettingsViewModel by viewModels()

    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so requireActivity is only called on first use in setUpView, after the fragment is
     * attached.
     */
    private val optionsSheetDialogEndOfCycle by lazy {
        BottomSheetListDialog(requireActivity(), R.string.hint_select)
    }

    private val optionsSheetAdapterEndOfCycle by lazy {
        SheetItemListAdapter<OptionItem>(::onOptionItemClickEndOfCycle)
    }

    /**
     * The value the save button sends; stays 0 unless the machine supplies a value or the user
     * picks an option.
     */
    var currentEndOfCycle = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LaundryMachineSettingsFragmentBinding.inflate(inflater, container, false)

        // The listener first sets margins to the raw system-bar insets, then overwrites all four
        // with padded values, so only the second update takes effect. At a density of 2.0, 19dp
        // becomes 38px, so a 10px left inset gives a 48px left margin, and a 48px bottom inset
        // gives a 48 + 32 = 80px bottom margin.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnSave) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.updateLayoutParams<MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            val horizontalMarginFromReport = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                19f,
                resources.displayMetrics
            ).toInt()

            val topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                resources.displayMetrics
            ).toInt()

            val bottomMarginFromDefault = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).toInt()

            binding.btnSave.updateLayoutParams<MarginLayoutParams> {
                setMargins(
                    horizontalMarginFromReport + insets.left,
                    topMargin,
                    horizontalMarginFromReport + insets.right,
                    insets.bottom + bottomMarginFromDefault
                )
            }

            // Consuming the insets stops them being passed on to the button's children.
            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@LaundryMachineSettingsFragment.onBackPressed()
            }
        }

        // Tying the callback to this fragment's lifecycle keeps it active only while the fragment
        // is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setUpView()

    }

    private fun setUpView() {
        // The second argument of each option is its numeric setting as text, which
        // onOptionItemClickEndOfCycle parses back to an int.
        val optionsEndOfCycle = arrayOf(
            OptionItem(
                R.string.laundry_end_of_cycle_low.toString(),
                0.toString(),
                getString(R.string.laundry_end_of_cycle_low)
            ),
            OptionItem(
                R.string.laundry_end_of_cycle_high.toString(),
                1.toString(),
                getString(R.string.laundry_end_of_cycle_high)
            ),
        )
        optionsSheetAdapterEndOfCycle.submitList(optionsEndOfCycle.toList())
        optionsSheetDialogEndOfCycle.setAdapter(optionsSheetAdapterEndOfCycle)

        // When the machine or its value is null, currentEndOfCycle keeps 0 and the text is left as
        // the layout set it; a number other than 0 or 1 clears the text.
        if (viewModel.laundryUtil.machine?.machineEndOfCycle != null) {
            currentEndOfCycle = viewModel.laundryUtil.machine?.machineEndOfCycle ?: 0

            when (currentEndOfCycle) {
                0 -> binding.endOfCycleValueText.setText(getString(R.string.laundry_end_of_cycle_low))
                1 -> binding.endOfCycleValueText.setText(getString(R.string.laundry_end_of_cycle_high))
                else -> binding.endOfCycleValueText.setText("")
            }
        }

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.endOfCycleValueText.setOnClickListener {
            optionsSheetDialogEndOfCycle.show()
        }

        // The value is read at click time, so it reflects the latest pick from the sheet.
        binding.btnSave.setOnClickListener { viewModel.showDialog(currentEndOfCycle) }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    fun onOptionItemClickEndOfCycle(optionItem: OptionItem) {
        // A key that doesn't parse as an integer falls back to 1, the high option.
        currentEndOfCycle = optionItem.key.toIntOrNull() ?: 1
        binding.endOfCycleValueText.setText(optionItem.value)

        optionsSheetDialogEndOfCycle.hide()
    }
}
