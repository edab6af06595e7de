/*
 * Provides the screen for entering a line price plus one price per payment row (cash, app, NFC,
 * CC, ext1, ext2). Button clicks pass the fields' current text to SelectionPriceAddViewModel, and
 * its LiveData fills the fields back in. onViewCreated wires the listeners and observers before
 * calling viewModel.init(), so values emitted during init reach observers that are already
 * registered. The view binding exists only between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.selection_price.selection_price_add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.gartenix.matitech.databinding.FragmentSelectionPriceAddBinding
import com.gartenix.matitech.feature.selection_price.models.SessionPriceModelType
import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperation
import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperator
import com.gartenix.matitech.feature.selection_price.watcher.SelectionPriceEditWatcher
import com.gartenix.matitech.managers.SessionManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectionPriceAddFragment : Hilt_SelectionPriceAddFragment() {
    /**
     * Holds the binding only while the view exists; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentSelectionPriceAddBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so only
     * use it from view-lifecycle callbacks and listeners.
     */
    private val binding get() = _binding!!

    private val viewModel: SelectionPriceAddViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectionPriceAddBinding.inflate(inflater, container, false)

        setupStatusBar(binding.root)

        // Applies the system-bar insets as left, bottom and right margins on the bottom container,
        // so it sits clear of the navigation bar. The top inset is not applied here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // The cast assumes containerBottom's parent gives it MarginLayoutParams; any other
            // layout params type throws ClassCastException.
            val params = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            // Reassigning layoutParams makes the view request a new layout, so the new margins
            // take effect.
            v.layoutParams = params

            // Returning CONSUMED stops these insets from being dispatched further to
            // containerBottom's children.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view tree be freed while the fragment instance may
        // outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // Runs last so the LiveData observers above are in place before the view model starts
        // loading.
        viewModel.init()
    }

    private fun setupView() {
        // With no current wallet the symbol is empty, so hints read "0,00 " with nothing after the
        // space.
        val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString() ?: ""

        binding.apply {
            cashValueText.hint = "0,00 $currencySymbol"
            appValueText.hint = "0,00 $currencySymbol"
            nfcValueTextDetail.hint = "0,00 $currencySymbol"
            ccValueTextDetail.hint = "0,00 $currencySymbol"
            ext1ValueTextDetail.hint = "0,00 $currencySymbol"
            ext2ValueTextDetail.hint = "0,00 $currencySymbol"

            btnSave.setOnClickListener {
                // Sends the raw text of all seven fields in a fixed order. Fields filled by the
                // observers below include the currency symbol, so the view model receives that
                // text unchanged.
                viewModel.buttonSaveClicked(
                    linePriceValueText.text.toString(),
                    cashValueText.text.toString(),
                    appValueText.text.toString(),
                    nfcValueTextDetail.text.toString(),
                    ccValueTextDetail.text.toString(),
                    ext1ValueTextDetail.text.toString(),
                    ext2ValueTextDetail.text.toString(),
                )
            }
            toolbar.setNavigationOnClickListener { viewModel.toolbarNavigationClicked() }

            // Each minus/plus button passes its own field's current text and a LinePriceOperation
            // naming the row and direction. The fragment never edits the field itself, so any new
            // value has to come back from the view model.
            cashMinus.setOnClickListener {
                viewModel.updatePriceWithConversion(
                    cashValueText.text.toString(),
                    (LinePriceOperation.Cash(LinePriceOperator.Minus))
                )
            }

            cashPlus.setOnClickListener {
                viewModel.updatePriceWithConversion(
                    cashValueText.text.toString(),
                    (LinePriceOperation.Cash(LinePriceOperator.Plus))
                )
            }

            appMinus.setOnClickListener {
                viewModel.updatePriceWithConversion(
                    appValueText.text.toString(),
                    (LinePriceOperation.App(LinePriceOperator.Minus))
                )
            }

            appPlus.setOnClickListener {
                viewModel.updatePriceWithConversion(
                    appValueText.text.toString(),
                    (LinePriceOperation.App(LinePriceOperator.Plus))
                )
            }

            nfcMinus.setOnClickListener {
                viewModel.updatePriceWithConversion(
                    nfcValueTextDetail.text.toString(),
                    (LinePriceOperation.Nfc(LinePriceOperator.Minus))
                )
            }

            nfcPlus.setOnClickListener {
                viewModel.updatePriceWithConversion(
                    nfcValueTextDetail.text.toString(),
                    (LinePriceOperation.Nfc(LinePriceOperator.Plus))
                )
            }

            ccMinus.setOnClickListener {
                viewModel.updatePriceWithConversion(
                    ccValueTextDetail.text.toString(),
                    (LinePriceOperation.CC(LinePriceOperator.Minus))
                )
            }

            ccPlus.setOnClickListener {
                viewModel.updatePriceWithConversion(
                    ccValueTextDetail.text.toString(),
                    (LinePriceOperation.CC(LinePriceOperator.Plus))
                )
            }

            ext1Minus.setOnClickListener {
                viewModel.updatePriceWithConversion(
                    ext1ValueTextDetail.text.toString(),
                    (LinePriceOperation.Ext1(LinePriceOperator.Minus))
                )
            }

            ext1Plus.setOnClickListener {
                viewModel.updatePriceWithConversion(
                    ext1ValueTextDetail.text.toString(),
                    (LinePriceOperation.Ext1(LinePriceOperator.Plus))
                )
            }

            ext2Minus.setOnClickListener {
                viewModel.updatePriceWithConversion(
                    ext2ValueTextDetail.text.toString(),
                    (LinePriceOperation.Ext2(LinePriceOperator.Minus))
                )
            }

            ext2Plus.setOnClickListener {
                viewModel.updatePriceWithConversion(
                    ext2ValueTextDetail.text.toString(),
                    (LinePriceOperation.Ext2(LinePriceOperator.Plus))
                )
            }

            // Add TextWatchers for price inputs
            cashValueText.addTextChangedListener(SelectionPriceEditWatcher(cashValueText, activity))
            // Each price field gets its own watcher bound to that field and to the hosting
            // activity.
            appValueText.addTextChangedListener(SelectionPriceEditWatcher(appValueText, activity))
            nfcValueTextDetail.addTextChangedListener(
                SelectionPriceEditWatcher(
                    nfcValueTextDetail,
                    activity
                )
            )
            ccValueTextDetail.addTextChangedListener(
                SelectionPriceEditWatcher(
                    ccValueTextDetail,
                    activity
                )
            )
            ext1ValueTextDetail.addTextChangedListener(
                SelectionPriceEditWatcher(
                    ext1ValueTextDetail,
                    activity
                )
            )
            ext2ValueTextDetail.addTextChangedListener(
                SelectionPriceEditWatcher(
                    ext2ValueTextDetail,
                    activity
                )
            )
        }
    }

    private fun observeViewModel() {
        // Registers the base-class observers for this view model before the screen-specific ones
        // below.
        super.observeViewModel(viewModel)

        val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString() ?: ""

        // ExeMdbPrice leaves every row as laid out. CustomPrice hides every row except cash with
        // INVISIBLE, which keeps their space in the layout. A later switch back to ExeMdbPrice
        // does not make the hidden rows visible again.
        viewModel.layoutType.observe(viewLifecycleOwner) {
            when (it) {
                SessionPriceModelType.ExeMdbPrice -> {}
                SessionPriceModelType.CustomPrice -> {
                    binding.appPrice.visibility = View.INVISIBLE
                    binding.nfcPrice.visibility = View.INVISIBLE
                    binding.ccPrice.visibility = View.INVISIBLE
                    binding.ext1Price.visibility = View.INVISIBLE
                    binding.ext2Price.visibility = View.INVISIBLE
                }
            }
        }

        viewModel.exeMdbItem.observe(viewLifecycleOwner) { item ->
            binding.apply {
                // A null or empty value leaves the field as it is. Otherwise the string is parsed
                // as a Float and divided by 10. For example, "125" becomes 12.5 and the field
                // shows "12.5" followed by a space and the symbol, while "10" shows "1.0". A
                // non-numeric string throws NumberFormatException. The same steps repeat for each
                // row below.
                item.priceCash?.let {
                    if (it.isNotEmpty()) {
                        val convertedCash = it.toFloat() / 10
                        val cashPrice = "$convertedCash $currencySymbol"
                        cashValueText.setText(cashPrice)
                    }
                }

                item.priceApp?.let {
                    if (it.isNotEmpty()) {
                        val convertedApp = it.toFloat() / 10
                        val appPrice = "$convertedApp $currencySymbol"
                        appValueText.setText(appPrice)
                    }
                }

                item.priceNfc?.let {
                    if (it.isNotEmpty()) {
                        val convertedNfc = it.toFloat() / 10
                        val nfcPrice = "$convertedNfc $currencySymbol"
                        nfcValueTextDetail.setText(nfcPrice)
                    }
                }

                item.priceCC?.let {
                    if (it.isNotEmpty()) {
                        val convertedCC = it.toFloat() / 10
                        val ccPrice = "$convertedCC $currencySymbol"
                        ccValueTextDetail.setText(ccPrice)
                    }
                }

                item.priceExt1?.let {
                    if (it.isNotEmpty()) {
                        val convertedExt1 = it.toFloat() / 10
                        val ext1Price = "$convertedExt1 $currencySymbol"
                        ext1ValueTextDetail.setText(ext1Price)
                    }
                }

                item.priceExt2?.let {
                    if (it.isNotEmpty()) {
                        val convertedExt2 = it.toFloat() / 10
                        val ext2Price = "$convertedExt2 $currencySymbol"
                        ext2ValueTextDetail.setText(ext2Price)
                    }
                }
            }
        }

        // Only the cash price is applied here, which matches the CustomPrice layout where cash is
        // the only visible row. It uses the same null/empty check and divide-by-10 conversion as
        // above.
        viewModel.customPriceItem.observe(viewLifecycleOwner) { item ->
            binding.apply {
                item.priceCash?.let {
                    if (it.isNotEmpty()) {
                        val convertedCash = it.toFloat() / 10
                        val cashPrice = "$convertedCash $currencySymbol"
                        cashValueText.setText(cashPrice)
                    }
                }
            }
        }
    }

    /**
     * Leaves back handling entirely to the view model; the fragment does no navigation of its own
     * here.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
