/*
 * Shows one refilled item with its RFID list and lets the user change its price and, when opened
 * from a refill, its quantity, asking for confirmation in a dialog before saving. The navigation
 * arguments go to RefilledDetailViewModel.init, and its LiveData then fill the toolbar, the text
 * fields and the list. Two text watchers keep fragment state up to date: the dialog strings, the
 * save-button flags and whether the quantity is valid. When the save button is tapped, it posts a
 * pair of OK and cancel callbacks to alertDialogSavedPrice. The observer for that event reads the
 * watcher state and shows either a confirmation dialog or an error dialog.
 */
package com.gartenix.matitech.feature.refill.fridge.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.FragmentRefilledDetailBinding
import com.gartenix.matitech.feature.login.LoginFragmentDirections
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.RefilledItem
import com.gartenix.matitech.feature.refill.ui.RefilledDetailAdapter
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.formatExpireDateForProduct
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects the fragment through the generated Hilt_RefilledDetailFragment base, whose
 * supertypes declare the overridden onBackPressed and the observeViewModel(viewModel) called
 * below.
 */
@AndroidEntryPoint
class RefilledDetailFragment : Hilt_RefilledDetailFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold a destroyed
     * view hierarchy; reading binding outside that window throws a NullPointerException from the
     * !! operator.
     */
    private var _binding: FragmentRefilledDetailBinding? = null

    private val binding: FragmentRefilledDetailBinding
        get() = _binding!!

    /**
     * Created on first use in setupView; the two empty handlers at the end of the class are passed
     * in as the click and long-click callbacks.
     */
    private val refilledListAdapter by lazy { RefilledDetailAdapter(::onRefillItemClick, ::onRefillItemLongClick) }
    /**
     * Carries refilledItem, whose original price and quantity serve as fallbacks and hints, along
     * with mht and isFromRefill, which decides whether the quantity field can be edited.
     */
    internal val args: RefilledDetailFragmentArgs by navArgs()

    internal val viewModel: RefilledDetailViewModel by viewModels()
    /**
     * Each flag records whether the other field is non-empty, so in refill mode either field alone
     * keeps Save enabled; for example, clearing the price while the quantity holds 4 leaves the
     * button on.
     */
    private var saveBtnForNbr = false
    private var saveBtnForPrice = false

    /**
     * The watchers build these strings and the confirmation message concatenates them; an empty
     * string simply drops its part from the message.
     */
    private var amountToSend: String = ""
    private var numberToSend: String = ""
    private var textToDisplay: String = ""
    private var textNumberToDisplay: String = ""
    /**
     * False only while the typed quantity is below the original one; in that case the dialog
     * observer shows an error instead of the confirmation.
     */
    private var isQuantityCorrect = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRefilledDetailBinding.inflate(inflater, container, false)

        setupStatusBar(binding.root)
        // Margins taken from the system bars keep the list clear of them; returning CONSUMED stops
        // the insets from being passed on to the list's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvRfidList) { v, insets ->
            val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBar.left
                bottomMargin = systemBar.bottom
                rightMargin = systemBar.right
            }
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()

        // Launched after the observers are registered, so init runs with every view already bound
        // to its LiveData.
        lifecycleScope.launch {
            viewModel.init(args.refilledItem, args.mht, args.isFromRefill)
        }
    }

    private fun setupView() = with(binding) {
        // Change animations are turned off so that updated rows are redrawn in place instead of
        // cross-fading.
        rvRfidList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = refilledListAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        rvRfidList.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        }
        toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }
        edtParam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(stringJustEdit: Editable?) {
                // The comma form only feeds the dialog text, so typing 2.50 shows 2,50 there; the
                // save callback reads the field's raw text instead.
                stringJustEdit?.let { edit ->
                    val newText = edit.toString().replace('.', ',')
                    // Outside refill mode only the price can be edited, so the price field alone
                    // decides whether Save is enabled.
                    if (args.isFromRefill) {
                        btnSave.isEnabled = edit.isNotEmpty() || saveBtnForNbr
                    } else {
                        btnSave.isEnabled = edit.isNotEmpty()
                    }
                    amountToSend = newText
                    textToDisplay = resources.getString(R.string.price_confirm_alert, amountToSend)
                    saveBtnForPrice = edit.isNotEmpty()
                    // An empty price field removes the price part from the dialog message.
                    if (edit.isEmpty()) textToDisplay = ""
                }
            }
        })

        detailQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The quantity is validated only in refill mode; otherwise the quantityText
                // observer fills the field and disables it.
                if (args.isFromRefill) {
                    s?.let {
                        val newString = it.toString()

                        btnSave.isEnabled = it.isNotEmpty() || saveBtnForPrice
                        saveBtnForNbr = it.isNotEmpty()
                        // The new count may not go below the original. With an original quantity
                        // of 5, typing 7 stores a plural string for 7, while typing 3 marks the
                        // quantity incorrect and stores the error text for the error dialog.
                        if (newString.isNotEmpty() && newString.toInt() >= args.refilledItem.quantity) {
                            isQuantityCorrect = true
                            numberToSend = newString
                            textNumberToDisplay = if (numberToSend.isNotEmpty()) {
                                val nbr = numberToSend.toInt()
                                resources.getQuantityString(R.plurals.product_amount, nbr, numberToSend)
                            } else {
                                resources.getQuantityString(R.plurals.product_amount, 0, 0)
                            }
                        } else if (newString.isNotEmpty()) {
                            isQuantityCorrect = false
                            textNumberToDisplay = resources.getString(R.string.refilled_number_quantity_error_message)
                        } else {
                            isQuantityCorrect = true
                            textNumberToDisplay = ""
                        }
                    }
                }
            }
        })

        btnSave.setOnClickListener {
            viewModel.hideKeyboard()
            // Nothing is saved at this point; the OK and cancel callbacks travel through
            // alertDialogSavedPrice to the observer, which decides which dialog receives them.
            viewModel.alertDialogSavedPrice.postValue(
                Event(
                    Pair(
                        {
                            var newPrice = args.refilledItem.productPrice.toString()
                            var newQuantity = args.refilledItem.quantity.toString()

                            // Empty fields fall back to the original values: if the price is left
                            // empty and the quantity is 8, the original price is saved with
                            // quantity 8.
                            newPrice = if (edtParam.text.isNotEmpty()) edtParam.text.toString() else newPrice

                            newQuantity = if (detailQuantity.text.isNotEmpty()) detailQuantity.text.toString() else newQuantity

                            lifecycleScope.launch {
                                viewModel.saveAlertClicked(args.mht, newPrice, newQuantity)
                            }
                        },
                        {
                            // Cancel throws away the edits, shows the original values again as
                            // hints and empties the display strings so that a later dialog does
                            // not reuse them.
                            if (args.isFromRefill) {
                                detailQuantity.text.clear()
                                detailQuantity.hint = args.refilledItem.quantity.toString()
                            }
                            edtParam.text.clear()
                            edtParam.hint = args.refilledItem.productPrice.toString()
                            textToDisplay = ""
                            textNumberToDisplay = ""
                        }
                    )
                )
            )
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Focus is sampled before the base class registers its observers, and the final check
        // compares against this value.
        val hasFocus = binding.edtParam.hasFocus()
        super.observeViewModel(this)

        rfidItems.observe(viewLifecycleOwner) {
            // notifyDataSetChanged forces every row to rebind after the list is submitted.
            refilledListAdapter.submitList(it)
            refilledListAdapter.notifyDataSetChanged()
        }

        alertDialogSavedPrice.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { (callbackOk, callbackCancel) ->
                if (isQuantityCorrect) {
                    val dialog = AlertDialogManager.showSavedPriceDialog(
                        requireActivity(),
                        textNumberToDisplay + textToDisplay + resources.getString(R.string.confirm_alert),
                        callbackOk,
                        callbackCancel
                    )
                    dialog?.let { dialogsShowed.add(it) }
                } else {
                    val dialog = AlertDialogManager.showAlertDialog(
                        requireActivity(),
                        Alert.SimpleWithMessage(
                            type = Alert.ERROR,
                            message = textNumberToDisplay,
                            primaryButtonClick = {
                                if (args.isFromRefill) {
                                    binding.detailQuantity.text.clear()
                                    binding.detailQuantity.hint = args.refilledItem.quantity.toString()
                                }
                                binding.edtParam.text.clear()
                                binding.edtParam.hint = args.refilledItem.productPrice.toString()
                                isQuantityCorrect = true
                                textNumberToDisplay = ""
                            }
                        )
                    )
                    dialog?.let { dialogsShowed.add(it) }
                }
            }
        }

        dialogNavigation.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                // Every delivered event navigates using the home action from the login screen's
                // directions.
                val direction = LoginFragmentDirections.goToHomeAction()
                findNavController().navigate(direction)
            }
        }

        titleText.observe(viewLifecycleOwner) {
            binding.toolbar.setTitle(it)
        }

        descriptionText.observe(viewLifecycleOwner) {
            binding.detailDescription.setText(it)
        }

        quantityText.observe(viewLifecycleOwner) {
            // Outside refill mode the quantity is shown read-only; in refill mode the value is
            // ignored and the field stays empty for the new count.
            if (!args.isFromRefill) {
                binding.detailQuantity.setText(it)
                binding.detailQuantity.isEnabled = false
            }
        }

        productCodeText.observe(viewLifecycleOwner) {
            binding.detailProductCode.setText(it)
        }

        // The value is treated as a Unix time and formatted for display with the current context.
        expirationText.observe(viewLifecycleOwner) { unixTime ->
            binding.detailExpireTime.setText(unixTime.formatExpireDateForProduct(requireContext()))
        }

        edtParam.observe(viewLifecycleOwner) { (isModificationCanceled, text) ->
            if (isModificationCanceled) {
                // A canceled modification puts the text back into the field; otherwise the value
                // only becomes a hint, leaving the field empty for input.
                binding.edtParam.setText(text)
            } else {
                binding.edtParam.setHint(text)
            }
        }

        edtNumber.observe(viewLifecycleOwner) { (isModificationCanceled, text) ->
            if (isModificationCanceled) {
                // Same rule as the price field, applied to the quantity field.
                binding.detailQuantity.setText(text)
            } else {
                binding.detailQuantity.setHint(text)
            }
        }

        // Price field lost focus while observers were being set up: ask for confirmation, then go home
        if (hasFocus != binding.edtParam.hasFocus() && !binding.edtParam.hasFocus()) {
            binding.edtParam.hasFocus()
            // Both callbacks post to dialogNavigation, so either button leads home; if
            // isQuantityCorrect is false, the observer shows the error dialog instead and these
            // callbacks never run.
            viewModel.alertDialogSavedPrice.postValue(
                Event(
                    Pair(
                        {
                            viewModel.dialogNavigation.postValue(Event(Unit))
                        },
                        {
                            viewModel.dialogNavigation.postValue(Event(Unit))
                        }
                    )
                )
            )
        }
    }

    internal fun onRefillItemClick(refilledItem: RefilledItem) {
    }

    internal fun onRefillItemLongClick(refilledItem: BaseRefillItem) {
    }
}
