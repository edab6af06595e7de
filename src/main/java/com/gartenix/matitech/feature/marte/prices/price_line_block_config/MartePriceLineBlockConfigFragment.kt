/*
 * Screen for configuring a block change on price lines. The user picks column or row mode, a
 * from/to range in two spinners, and an add or remove option by percentage or value; save passes
 * all of it to the view model. The view binding lives from onCreateView to onDestroyView.
 * onViewCreated first loads the column items into the spinners, then wires the radio buttons that
 * reload the spinners for each mode and the save button, which calls applyBlockConfig only after
 * checkFields finds a checked option with text. Back, from the toolbar or the system, pops the
 * navigation back stack.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_block_config

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentMartePriceLineBlockConfigBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MartePriceLineBlockConfigFragment : Hilt_MartePriceLineBlockConfigFragment() {

    private var _binding: FragmentMartePriceLineBlockConfigBinding? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that span throws a
     * NullPointerException through the !! here.
     */
    private val binding get() = _binding!!

    // VIEW MODEL
    private val viewModel: MartePriceLineBlockConfigViewModel by viewModels()

    // ON CREATE VIEW
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMartePriceLineBlockConfigBinding.inflate(inflater, container, false)
        val rootView = binding.root
        setupStatusBar(rootView)

        // Moves the bottom container clear of the system bars by setting its left, bottom and
        // right margins to their insets; the top margin is left as it was. Returning CONSUMED
        // stops the insets from being passed on to the container's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { view, windows ->

            val insets = windows.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    // ON VIEW CREATED
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance remains.
        _binding = null
    }

    // ON ATTACH
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback only intercepts system
        // back while the fragment is at least started, and it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    // ON BACK PRESSED
    override fun onBackPressed() {
        findNavController()
    }

    // SET UP VIEW
    private fun setUpView() {

        // Column mode is loaded before any listener is set, so the spinners start with the four
        // payment columns.
        setUpColumn()

        val binding = binding

        // BACK BUTTON
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Each listener acts only when its button becomes checked, so switching mode rebuilds the
        // spinners once, not again for the button being unchecked.
        binding.radioButtonColonna.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                setUpColumn()
            }
        }

        binding.radioButtonRiga.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                setUpRow()
            }
        }

        binding.btnSave.setOnClickListener {
            // checkFields returns true when nothing usable was typed, so applyBlockConfig runs
            // only when at least one checked add/remove option has non-blank text.
            if(!checkFields()) {
                // In row mode the last two arguments turn the selected row ids into zero-based
                // numbers, e.g. a selected id of "3" gives 2. In column mode both are 0, and the
                // spinner positions carry the column range instead.
                viewModel.applyBlockConfig(
                    binding.radioButtonColonna.isChecked,
                    binding.spinnerDa.selectedItemPosition,
                    binding.spinnerA.selectedItemPosition,
                    binding.radioButtonAggiungiPercentuale.isChecked,
                    binding.editTextAggiungiPercentuale.text.toString(),
                    binding.radioButtonAggiungiValore.isChecked,
                    binding.editTextAggiungiValore.text.toString(),
                    binding.radioButtonRimuoviPercentuale.isChecked,
                    binding.editTextRimuoviPercentuale.text.toString(),
                    binding.radioButtonRimuoviValore.isChecked,
                    binding.editTextRimuoviValore.text.toString(),
                    if(binding.radioButtonRiga.isChecked){binding.spinnerDa.selectedItem.toString().toInt() - 1}else 0,
                    if(binding.radioButtonRiga.isChecked){binding.spinnerA.selectedItem.toString().toInt() - 1}else 0
                )
            }
        }

    }

    // SET UP COLUMN
    private fun setUpColumn() {
        val binding = binding

        // TEXTS
        binding.textViewDa.text = getString(R.string.marte_price_line_from_column)
        binding.textViewA.text = getString(R.string.marte_price_line_to_column)

        // SPINNERS
        val items = ArrayList<String>()

        // This order fixes the spinner positions sent to applyBlockConfig: 0 cash, 1 cashless
        // standard, 2 cashless 1, 3 cashless 2.
        items.add(getString(R.string.cash))
        items.add(getString(R.string.marte_cashless_standard))
        items.add(getString(R.string.marte_cashless_1))
        items.add(getString(R.string.marte_cashless_2))

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.holder_drop_down_item,
            items
        )

        adapter.setDropDownViewResource(R.layout.holder_drop_down_item)

        binding.apply {
            // Both spinners share one adapter and so show the same list.
            spinnerDa.adapter = adapter
            spinnerA.adapter = adapter
        }

    }

    // SET UP ROW
    private fun setUpRow() {
        val binding = binding

        // TEXTS
        binding.textViewDa.text = getString(R.string.marte_price_line_from_row)
        binding.textViewA.text = getString(R.string.marte_price_line_to_row)

        // SPINNERS
        val items = ArrayList<String>()

        // Lists the ids of the session's price lines; if that list is null, both spinners end up
        // empty.
        items.addAll(viewModel.marteSessionUtils.martePriceLineList?.map { it.id } ?: emptyList())

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.holder_drop_down_item,
            items
        )

        adapter.setDropDownViewResource(R.layout.holder_drop_down_item)

        binding.apply {
            spinnerDa.adapter = adapter
            spinnerA.adapter = adapter
        }

    }

    // OBSERVE VIEW MODEL
    private fun observeViewModel() {
        // Hands this fragment's view model to the base class implementation of observeViewModel.
        super.observeViewModel(viewModel = viewModel)
    }

    // CHECK FIELDS
    private fun checkFields() : Boolean {
        val binding = binding

        // Ends up holding the trimmed text of the last checked option with non-blank text, checked
        // in the order add percentage, add value, remove percentage, remove value; it stays empty
        // when no option qualifies.
        var errorText = ""

        if(binding.radioButtonAggiungiPercentuale.isChecked && ( binding.editTextAggiungiPercentuale.text.toString().trim().isNotEmpty() ||  binding.editTextAggiungiPercentuale.text.toString().trim().isNotBlank() ) ) {
            errorText = binding.editTextAggiungiPercentuale.text.toString().trim()
        }
        if(binding.radioButtonAggiungiValore.isChecked && ( binding.editTextAggiungiValore.text.toString().trim().isNotEmpty() ||  binding.editTextAggiungiValore.text.toString().trim().isNotBlank() ) ) {
            errorText = binding.editTextAggiungiValore.text.toString().trim()
        }
        if(binding.radioButtonRimuoviPercentuale.isChecked && ( binding.editTextRimuoviPercentuale.text.toString().trim().isNotEmpty() ||  binding.editTextRimuoviPercentuale.text.toString().trim().isNotBlank() ) ) {
            errorText = binding.editTextRimuoviPercentuale.text.toString().trim()
        }
        if(binding.radioButtonRimuoviValore.isChecked && ( binding.editTextRimuoviValore.text.toString().trim().isNotEmpty() ||  binding.editTextRimuoviValore.text.toString().trim().isNotBlank() ) ) {
            errorText = binding.editTextRimuoviValore.text.toString().trim()
        }

        // True means no checked option had text. For example, remove value checked with only
        // spaces typed gives true, and save then does nothing.
        return errorText.isBlank() || errorText.isEmpty()
    }

}
