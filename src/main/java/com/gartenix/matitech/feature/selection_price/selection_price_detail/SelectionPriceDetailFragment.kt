/*
 * Shows and edits one price line, identified by the navigation argument id, across six price
 * fields: cash, app, NFC, CC, ext1 and ext2. When the view is created it sets up each field's
 * hint, plus/minus buttons and edit watcher. It then observes the view model's priceLineItem and
 * launches the view model's init for that id. Save, plus/minus, toolbar and back actions pass raw
 * field text or events to the view model; this class only renders what priceLineItem emits. The
 * binding exists only between onCreateView and onDestroyView, so any code touching views must run
 * in that window.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentSelectionPriceDetailBinding
import com.gartenix.matitech.feature.selection_price.models.CustomPriceItem
import com.gartenix.matitech.feature.selection_price.models.ExeMdbPriceItem
import com.gartenix.matitech.feature.selection_price.watcher.SelectionPriceEditWatcher
import com.gartenix.matitech.managers.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectionPriceDetailFragment : Hilt_SelectionPriceDetailFragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentSelectionPriceDetailBinding? = null
    /**
     * Scoped to this fragment, so the same view model survives view recreation while the fragment
     * stays alive.
     */
    private val viewModel: SelectionPriceDetailViewModel by viewModels()

    /**
     * args.id is used twice: in the toolbar title and as the key passed to init.
     */
    private val args by navArgs<SelectionPriceDetailFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectionPriceDetailBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Only the bottom container's insets are handled below; this call receives the root view.
        setupStatusBar(root)

        // Turns system bar insets into left, right and bottom margins on the bottom container,
        // keeping the save area clear of the navigation bar. The top inset is not applied here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { view, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            // Apply the insets as a margin to the view
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                bottomMargin = insets.bottom
            }
            // Consume the insets so children don't receive them
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    /**
     * Dropping the binding lets the views be collected while the fragment itself may still be
     * kept, for example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeViewModel()

        // Runs in the fragment's lifecycleScope, not the view's, so the coroutine is tied to the
        // fragment instance rather than to this particular view.
        lifecycleScope.launch {
            viewModel.init(args.id)
        }
    }

    private fun setupView() {
        // With no current wallet this is empty, so each hint reads "0,00 " with nothing after it.
        val currency = SessionManager.currentWallet?.getCurrencySymbolAsString().orEmpty()
        // Double quotes are stripped from the id for display only, so an id of "\"12\"" shows as
        // 12. The raw id still goes to init.
        binding.toolbarText.text = this.getString(R.string.line_price_toolbal_title) + " " + args.id.replace("\"", "")

        binding.cashValueText.hint = "0,00 $currency"
        binding.appValueText.hint = "0,00 $currency"
        binding.nfcValueTextDetail.hint = "0,00 $currency"
        binding.ccValueTextDetail.hint = "0,00 $currency"
        binding.ext1ValueTextDetail.hint = "0,00 $currency"
        binding.ext2ValueTextDetail.hint = "0,00 $currency"

        // Sends each field's text exactly as shown, including any currency suffix; parsing and
        // validation happen in the view model.
        binding.btnSave.setOnClickListener {
            viewModel.buttonSaveClicked(
                cashValue = binding.cashValueText.text.toString(),
                appValue = binding.appValueText.text.toString(),
                nfcValue = binding.nfcValueTextDetail.text.toString(),
                ccValue = binding.ccValueTextDetail.text.toString(),
                ext1Value = binding.ext1ValueTextDetail.text.toString(),
                ext2Value = binding.ext2ValueTextDetail.text.toString()
            )
        }

        binding.toolbar.setNavigationOnClickListener { viewModel.toolbarNavigationClicked() }

        // Each button pair sends its own field's current text plus an operation naming the field
        // and the direction. The new value is computed by the view model, not here.
        binding.cashMinus.setOnClickListener { viewModel.updatePriceWithConversion(binding.cashValueText.text.toString() ,LinePriceOperation.Cash(LinePriceOperator.Minus)) }
        binding.cashPlus.setOnClickListener { viewModel.updatePriceWithConversion(binding.cashValueText.text.toString() ,LinePriceOperation.Cash(LinePriceOperator.Plus)) }

        binding.appMinus.setOnClickListener { viewModel.updatePriceWithConversion(binding.appValueText.text.toString() ,LinePriceOperation.App(LinePriceOperator.Minus)) }
        binding.appPlus.setOnClickListener { viewModel.updatePriceWithConversion(binding.appValueText.text.toString() ,LinePriceOperation.App(LinePriceOperator.Plus)) }

        binding.nfcMinus.setOnClickListener { viewModel.updatePriceWithConversion(binding.nfcValueTextDetail.text.toString() ,LinePriceOperation.Nfc(LinePriceOperator.Minus)) }
        binding.nfcPlus.setOnClickListener { viewModel.updatePriceWithConversion(binding.nfcValueTextDetail.text.toString() ,LinePriceOperation.Nfc(LinePriceOperator.Plus)) }

        binding.ccMinus.setOnClickListener { viewModel.updatePriceWithConversion(binding.ccValueTextDetail.text.toString() ,LinePriceOperation.CC(LinePriceOperator.Minus)) }
        binding.ccPlus.setOnClickListener { viewModel.updatePriceWithConversion(binding.ccValueTextDetail.text.toString() ,LinePriceOperation.CC(LinePriceOperator.Plus)) }

        binding.ext1Minus.setOnClickListener { viewModel.updatePriceWithConversion(binding.ext1ValueTextDetail.text.toString() ,LinePriceOperation.Ext1(LinePriceOperator.Minus)) }
        binding.ext1Plus.setOnClickListener { viewModel.updatePriceWithConversion(binding.ext1ValueTextDetail.text.toString() ,LinePriceOperation.Ext1(LinePriceOperator.Plus)) }

        binding.ext2Minus.setOnClickListener { viewModel.updatePriceWithConversion(binding.ext2ValueTextDetail.text.toString() ,LinePriceOperation.Ext2(LinePriceOperator.Minus)) }
        binding.ext2Plus.setOnClickListener { viewModel.updatePriceWithConversion(binding.ext2ValueTextDetail.text.toString() ,LinePriceOperation.Ext2(LinePriceOperator.Plus)) }

        // Each field gets its own watcher instance bound to that field. activity may be null if
        // the fragment is detached.
        binding.cashValueText.addTextChangedListener(SelectionPriceEditWatcher(binding.cashValueText, activity))
        binding.appValueText.addTextChangedListener(SelectionPriceEditWatcher(binding.appValueText, activity))
        binding.nfcValueTextDetail.addTextChangedListener(SelectionPriceEditWatcher(binding.nfcValueTextDetail, activity))
        binding.ccValueTextDetail.addTextChangedListener(SelectionPriceEditWatcher(binding.ccValueTextDetail, activity))
        binding.ext1ValueTextDetail.addTextChangedListener(SelectionPriceEditWatcher(binding.ext1ValueTextDetail, activity))
        binding.ext2ValueTextDetail.addTextChangedListener(SelectionPriceEditWatcher(binding.ext2ValueTextDetail, activity))

    }

    private fun observeViewModel() {
        // Passes the view model to the base class's observeViewModel before this screen adds its
        // own observer.
        super.observeViewModel(viewModel)
        val currency = SessionManager.currentWallet?.getCurrencySymbolAsString().orEmpty()
        // Bound to viewLifecycleOwner, so the callback stops with the view and never touches a
        // null binding.
        viewModel.priceLineItem.observe(viewLifecycleOwner) { priceLineItem ->
            when(priceLineItem) {

                is ExeMdbPriceItem -> {

                    // Prices arrive as strings in tenths. "125" becomes 125 / 10 = 12.5, shown as
                    // "12.5 " followed by the currency symbol. Null or empty values leave the
                    // field's current text or hint unchanged.
                    priceLineItem.priceCash?.let {
                        if (!it.isNullOrEmpty()) {
                            binding.cashValueText.setText("${(it.toFloat() / 10f)} $currency")
                        }
                    }

                    priceLineItem.priceApp?.let {
                        if (!it.isNullOrEmpty()) {
                            binding.appValueText.setText("${(it.toFloat() / 10f)} $currency")
                        }
                    }

                    priceLineItem.priceNfc?.let {
                        if (!it.isNullOrEmpty()) {
                            binding.nfcValueTextDetail.setText("${(it.toFloat() / 10f)} $currency")
                        }
                    }

                    priceLineItem.priceCC?.let {
                        if (!it.isNullOrEmpty()) {
                            binding.ccValueTextDetail.setText("${(it.toFloat() / 10f)} $currency")
                        }
                    }

                    priceLineItem.priceExt1?.let {
                        if (!it.isNullOrEmpty()) {
                            binding.ext1ValueTextDetail.setText("${(it.toFloat() / 10f)} $currency")
                        }
                    }

                    priceLineItem.priceExt2?.let {
                        if (!it.isNullOrEmpty()) {
                            binding.ext2ValueTextDetail.setText("${(it.toFloat() / 10f)} $currency")
                        }
                    }

                }

                is CustomPriceItem -> {
                    // A custom item carries only a cash price, so only the cash field is filled.
                    priceLineItem.priceCash?.let {
                        if (!it.isNullOrEmpty()) {
                            binding.cashValueText.setText("${(it.toFloat() / 10f)} $currency")
                        }
                    }

                    // INVISIBLE rather than GONE, so the hidden rows still take up their space in
                    // the layout.
                    binding.appPrice.visibility = View.INVISIBLE
                    binding.nfcPrice.visibility = View.INVISIBLE
                    binding.ccPrice.visibility = View.INVISIBLE
                    binding.ext1Price.visibility = View.INVISIBLE
                    binding.ext2Price.visibility = View.INVISIBLE
                }

                else -> {}
            }
        }
    }

    /**
     * Back is delegated to the view model, the same way the toolbar navigation click is.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
