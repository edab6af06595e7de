/*
 * Lets the user edit the prices of one laundry machine: a cash price and three fidelity prices,
 * and for LM2 machines also a slot time and one tab per slot. Values come from the view model's
 * laundryUtil.machine price list and are formatted by toFormattedAmount. Four TextWatchers keep
 * each field in currency form by reading typed digits as hundredths, and plus/minus buttons move a
 * field by 0.05. The watchers share textChangerBuffer and the length cap limit, so setUpLimit must
 * run before any edit. The save button passes the binding to savePrices inside a coroutine.
 */
package com.gartenix.matitech.feature.laundry.price_config

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.LaundryPriceConfigFragmentBinding
import com.gartenix.matitech.feature.selection_price.selection_price_detail.LinePriceOperator
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.models.LaundryInfoResponseObject
import com.gartenix.matitech.utils.extension.toFormattedAmount
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment. Its views are reached through a view binding that exists only between
 * onCreateView and onDestroyView.
 */
@AndroidEntryPoint
class LaundryPriceConfigFragment : Hilt_LaundryPriceConfigFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView. The binding getter uses !!, so it throws if
     * read outside that window, for example by a coroutine that resumes after the view is gone.
     */
    private var _binding: LaundryPriceConfigFragmentBinding? = null
    internal val binding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels(). setUpView reads the machine and its price list from
     * its laundryUtil.
     */
    internal val viewModel: LaundryPriceConfigViewModel by viewModels()

    /**
     * Slot id of the selected tab, parsed from the tab's label. It stays 1 until a tab is selected
     * after setup.
     */
    var currentSlot : Long = 1
    companion object {
        /**
         * Base maximum length of a price field's text. setUpLimit adds the currency symbol's
         * length to it.
         */
        const val PRICE_CHARACTER_LIMIT_LAUNDRY = 13
    }

    /**
     * Effective length cap read by the four watchers and the plus buttons. It holds the base value
     * until setUpLimit runs.
     */
    private var limit = PRICE_CHARACTER_LIMIT_LAUNDRY

    // Previous text of the price field being edited, shared by the price watchers
    var textChangerBuffer: String = ""
    /**
     * Inflates the binding and attaches an insets listener so the save button keeps clear of the
     * system bars.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LaundryPriceConfigFragmentBinding.inflate(inflater, container, false)
        // The listener runs on each insets dispatch to the save button. Margins are rebuilt from
        // scratch every time, so they never accumulate.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnSave) { v, windowInsets ->
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the insets as margins to the view.
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = systemBarInsets.left
            params.bottomMargin = systemBarInsets.bottom
            params.rightMargin = systemBarInsets.right
            v.layoutParams = params

            // Converts dp to pixels for the current display. For example, 19dp at density 2.0
            // gives 38px, and toInt drops any fraction.
            val marginHAmount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19F, resources.displayMetrics).toInt()
            val marginTopAmount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30F, resources.displayMetrics).toInt()
            val marginBottomAmount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16F, resources.displayMetrics).toInt()

            // This is the same params object written just above, so these margins replace those.
            // Each side gets its dp spacing plus that side's system-bar inset, and the top gets no
            // inset. For example, density 2.0 and a 48px navigation bar give a bottom margin of 32
            // + 48 = 80px.
            var btnParams = binding.btnSave.layoutParams as ViewGroup.MarginLayoutParams

            val btnLeftMargin = marginHAmount + systemBarInsets.left
            val btnTopMargin =marginTopAmount
            val btnRightMargin = marginHAmount + systemBarInsets.right
            val btnBottomMargin = marginBottomAmount + systemBarInsets.bottom

            btnParams.setMargins(
                btnLeftMargin,
                btnTopMargin,
                btnRightMargin,
                btnBottomMargin
            )

            // Assigning layoutParams again makes the button lay out with the new margins.
            binding.btnSave.layoutParams = btnParams


            // Return CONSUMED if you don't want want the window insets to keep being
            // passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference lets the destroyed view hierarchy be collected. Any binding read
        // after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // setUpLimit must come before the listeners that read limit. setUpView runs last, after
        // the watchers are attached, so the prices it writes also pass through them.
        setUpLimit()
        setupListeners()
        observeViewModel()
        setUpView()
    }

    private fun setUpLimit() {
        // Here currencySymbol holds the symbol's length, and 1 is assumed when there is no wallet
        // or symbol. For example, "€" gives 13 + 1 = 14, and a three-letter symbol gives 16.
        val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()?.length ?: 1
        limit = PRICE_CHARACTER_LIMIT_LAUNDRY + currencySymbol
    }

    /**
     * Delegates to the superclass's observeViewModel with this fragment's view model.
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModel)
    }

    /**
     * Wires toolbar navigation, the tab layout mode, one TextWatcher and one plus/minus pair per
     * price field, and the save button. It runs inside with(binding), so bare view names refer to
     * the binding's views.
     */
    private fun setupListeners() = with(binding) {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Combines fill gravity with scrollable mode. The tabs themselves are added later in
        // setUpView.
        tab.tabGravity = TabLayout.GRAVITY_FILL
        tab.tabMode = TabLayout.MODE_SCROLLABLE

        // Cash field watcher. Every edit ends in one of three branches: trim an overlong append,
        // reformat the digits as a currency amount, or clear the field.
        cashValueText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Captures the text before the change. onTextChanged compares against it to tell a
                // single appended character apart from other edits.
                textChangerBuffer = s.toString()
            }


            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The symbol is read from SessionManager on every change, so a wallet switch
                // affects the next edit. When it is null, every edit that branch 1 doesn't catch
                // goes to the clearing branch.
                val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()
                // Branch 1 applies when exactly one character was appended at the end (the new
                // text minus its last character equals the old text) and the length now exceeds
                // limit. With limit 14, typing a digit onto a 14-character value gives 15
                // characters, and the text is cut back to the old 14.
                if (s != null && s.toString().dropLast(1) == textChangerBuffer && s.length > limit) {
                    // The watcher detaches around its own setText so that change does not re-enter
                    // onTextChanged, then re-attaches.
                    cashValueText.removeTextChangedListener(this)
                    cashValueText.setText(s.dropLast(1))
                    cashValueText.setSelection(s.dropLast(1).length)
                    cashValueText.addTextChangedListener(this)
                } else if ((currencySymbol != null) && (s!!.contains(currencySymbol) || s.length == 1) &&
                    (s.toString().dropLast(1) == textChangerBuffer || textChangerBuffer.isEmpty())) {
                    // Branch 2 applies when the wallet symbol is known, the text contains it or is
                    // one character long, and either one character was appended or the old text
                    // was empty (as when setText fills an empty field). The remaining digits are
                    // read as hundredths and reformatted.
                    cashValueText.removeTextChangedListener(this)
                    // The character class is built from the symbol's own characters plus ',' and
                    // '.', and each of them is removed, then all whitespace. For example, old
                    // "€1.23" plus a typed "4" gives "€1.234", then "1234", then 1234.0.
                    val priceValue = s.replace("[$currencySymbol,.]".toRegex(), "").replace("\\s+".toRegex(), "").toDouble()
                    val localeCurrencies = Currency.getAvailableCurrencies()
                    var userCurrency: Currency? = null
                    // The loop has no break, so the last available currency whose default-locale
                    // symbol equals the wallet symbol wins. The result stays null when nothing
                    // matches.
                    for (c in localeCurrencies) {
                        if (c.symbol == currencySymbol) {
                            userCurrency = c
                        }
                    }
                    // Currency format of the device's default locale. Only its currency or symbol
                    // is changed below, so separators and grouping follow the locale.
                    var currencyPattern = NumberFormat.getCurrencyInstance() as DecimalFormat
                    applyWalletCurrency(currencyPattern, userCurrency, currencySymbol)
                    // Dividing by 100 shifts the digits two places: 1234 becomes 12.34, shown for
                    // example as "€12.34" in a US-style pattern. A first "5" typed into an empty
                    // field becomes 0.05.
                    val formattedRes = (currencyPattern.format(priceValue / 100))

                    cashValueText.setText(formattedRes)
                    cashValueText.setSelection(formattedRes.length)
                    cashValueText.addTextChangedListener(this)
                    textChangerBuffer = ""
                } else {
                    // Branch 3 clears the field for any other edit. Examples are a backspace on
                    // "€1.23" (the old text isn't empty and the new text isn't the old text plus
                    // one character), a paste, an insertion before the end, or any edit while no
                    // wallet symbol is known.
                    cashValueText.removeTextChangedListener(this)
                    cashValueText.setText("")
                    cashValueText.addTextChangedListener(this)
                }
                // Cleared after every branch. The next edit's beforeTextChanged fills it again
                // before onTextChanged reads it.
                textChangerBuffer = ""
            }

            // Unused; all handling happens in onTextChanged.
            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Same three-branch logic as the cash watcher, applied to fidelity1Txt. It shares
        // textChangerBuffer with the other watchers, because each edit runs its before and on
        // callbacks one after the other on a single field.
        fidelity1Txt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                textChangerBuffer = s.toString()
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()
                if (s != null && s.toString().dropLast(1) == textChangerBuffer && s.length > limit) {
                    fidelity1Txt.removeTextChangedListener(this)
                    fidelity1Txt.setText(s.dropLast(1))
                    fidelity1Txt.setSelection(s.dropLast(1).length)
                    fidelity1Txt.addTextChangedListener(this)
                } else if ((currencySymbol != null) && (s!!.contains(currencySymbol) || s.length == 1) &&
                    (s.toString().dropLast(1) == textChangerBuffer || textChangerBuffer.isEmpty())) {
                    fidelity1Txt.removeTextChangedListener(this)
                    val priceValue = s.replace("[$currencySymbol,.]".toRegex(), "").replace("\\s+".toRegex(), "").toDouble()
                    val localeCurrencies = Currency.getAvailableCurrencies()
                    var userCurrency: Currency? = null
                    for (c in localeCurrencies) {
                        if (c.symbol == currencySymbol) {
                            userCurrency = c
                        }
                    }
                    var currencyPattern = NumberFormat.getCurrencyInstance() as DecimalFormat
                    applyWalletCurrency(currencyPattern, userCurrency, currencySymbol)
                    val formattedRes = (currencyPattern.format(priceValue / 100))

                    fidelity1Txt.setText(formattedRes)
                    fidelity1Txt.setSelection(formattedRes.length)
                    fidelity1Txt.addTextChangedListener(this)
                    textChangerBuffer = ""
                } else {
                    fidelity1Txt.removeTextChangedListener(this)
                    fidelity1Txt.setText("")
                    fidelity1Txt.addTextChangedListener(this)
                }
                textChangerBuffer = ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Same three-branch logic as the cash watcher, applied to fidelity2Txt.
        fidelity2Txt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                textChangerBuffer = s.toString()
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()
                if (s != null && s.toString().dropLast(1) == textChangerBuffer && s.length > limit) {
                    fidelity2Txt.removeTextChangedListener(this)
                    fidelity2Txt.setText(s.dropLast(1))
                    fidelity2Txt.setSelection(s.dropLast(1).length)
                    fidelity2Txt.addTextChangedListener(this)
                } else if ((currencySymbol != null) && (s!!.contains(currencySymbol) || s.length == 1) &&
                    (s.toString().dropLast(1) == textChangerBuffer || textChangerBuffer.isEmpty())) {
                    fidelity2Txt.removeTextChangedListener(this)
                    val priceValue = s.replace("[$currencySymbol,.]".toRegex(), "").replace("\\s+".toRegex(), "").toDouble()
                    val localeCurrencies = Currency.getAvailableCurrencies()
                    var userCurrency: Currency? = null
                    for (c in localeCurrencies) {
                        if (c.symbol == currencySymbol) {
                            userCurrency = c
                        }
                    }
                    var currencyPattern = NumberFormat.getCurrencyInstance() as DecimalFormat
                    applyWalletCurrency(currencyPattern, userCurrency, currencySymbol)
                    val formattedRes = (currencyPattern.format(priceValue / 100))

                    fidelity2Txt.setText(formattedRes)
                    fidelity2Txt.setSelection(formattedRes.length)
                    fidelity2Txt.addTextChangedListener(this)
                    textChangerBuffer = ""
                } else {
                    fidelity2Txt.removeTextChangedListener(this)
                    fidelity2Txt.setText("")
                    fidelity2Txt.addTextChangedListener(this)
                }
                textChangerBuffer = ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Same three-branch logic as the cash watcher, applied to fidelity3Txt.
        fidelity3Txt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                textChangerBuffer = s.toString()
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()
                if (s != null && s.toString().dropLast(1) == textChangerBuffer && s.length > limit) {
                    fidelity3Txt.removeTextChangedListener(this)
                    fidelity3Txt.setText(s.dropLast(1))
                    fidelity3Txt.setSelection(s.dropLast(1).length)
                    fidelity3Txt.addTextChangedListener(this)
                } else if ((currencySymbol != null) && (s!!.contains(currencySymbol) || s.length == 1) &&
                    (s.toString().dropLast(1) == textChangerBuffer || textChangerBuffer.isEmpty())) {
                    fidelity3Txt.removeTextChangedListener(this)
                    val priceValue = s.replace("[$currencySymbol,.]".toRegex(), "").replace("\\s+".toRegex(), "").toDouble()
                    val localeCurrencies = Currency.getAvailableCurrencies()
                    var userCurrency: Currency? = null
                    for (c in localeCurrencies) {
                        if (c.symbol == currencySymbol) {
                            userCurrency = c
                        }
                    }
                    var currencyPattern = NumberFormat.getCurrencyInstance() as DecimalFormat
                    applyWalletCurrency(currencyPattern, userCurrency, currencySymbol)
                    val formattedRes = (currencyPattern.format(priceValue / 100))

                    fidelity3Txt.setText(formattedRes)
                    fidelity3Txt.setSelection(formattedRes.length)
                    fidelity3Txt.addTextChangedListener(this)
                    textChangerBuffer = ""
                } else {
                    fidelity3Txt.removeTextChangedListener(this)
                    fidelity3Txt.setText("")
                    fidelity3Txt.addTextChangedListener(this)
                }
                textChangerBuffer = ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Raises the cash price by 0.05 and rewrites the field. Every setText here also runs
        // through the cash watcher.
        cashPlus.setOnClickListener {
            val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()
            // On an empty field, performCashConversion("0", Plus) returns 5 and "5" is written.
            // The watcher then reads that single character as 5 hundredths and shows 0.05 if a
            // wallet symbol is known, or clears the field if none is.
            if (cashValueText.text.toString().length == 0) {
                cashValueText.setText("")
                cashValueText.setText(
                    performCashConversion(
                        "0",
                        LinePriceOperator.Plus
                    ).toString()
                )
                return@setOnClickListener
            }
            // The old text is kept so it can be restored when the new value is too long. Clearing
            // the field first makes the later setText(result) reach the watcher as an edit from
            // empty text, which puts it in the reformatting branch instead of the clearing one.
            val text = cashValueText.text
            cashValueText.setText("")
            // The symbol and whitespace are dropped, the locale's grouping separator is removed, and
            // its decimal separator becomes the decimal point. So with "." and "," "1.234,50 €" →
            // 1234.50, plus 0.05 → 1234.55.
            val priceValue = BigDecimal(text.toString().replace(currencySymbol ?: "", "").replace("\\s+".toRegex(), "").replace(
                DecimalFormatSymbols.getInstance().groupingSeparator.toString()
            , "").replace(DecimalFormatSymbols.getInstance().monetaryDecimalSeparator, '.')).toDouble() + 0.05
            // Same currency lookup as in the watchers: the last currency whose symbol matches, or
            // null.
            val localeCurrencies = Currency.getAvailableCurrencies()
            var userCurrency: Currency? = null
            for (c in localeCurrencies) {
                if (c.symbol == currencySymbol) {
                    userCurrency = c
                }
            }
            var currencyPattern = NumberFormat.getCurrencyInstance() as DecimalFormat
            applyWalletCurrency(currencyPattern, userCurrency, currencySymbol)

            val result = currencyPattern.format(priceValue)
            // If the formatted result exceeds limit, the old text is put back and the step is
            // refused. With limit 14, a 15-character result leaves the field as it was.
            if (result.length > limit) {
                cashValueText.setText(text)
                return@setOnClickListener
            }
            // The watcher strips the symbol, separators and spaces from the result and shows the
            // digits divided by 100 again. For a two-decimal format, "€1.25" comes back as 1.25.
            cashValueText.setText(result)
        }
        // Lowers the cash price by 0.05. Does nothing on an empty field.
        cashMinus.setOnClickListener {
            if (cashValueText.text.toString().isEmpty() || cashValueText.text.toString().length == 0) {
                return@setOnClickListener
            }
            val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()
            val text = cashValueText.text
            cashValueText.setText("")
            // Parsed the same way as in the plus handler. For example, "€1.20" gives 1.20 − 0.05 =
            // 1.15.
            val priceValue = BigDecimal(text.toString().replace(currencySymbol ?: "", "").replace("\\s+".toRegex(), "").replace(
                DecimalFormatSymbols.getInstance().groupingSeparator.toString()
                , "").replace(DecimalFormatSymbols.getInstance().monetaryDecimalSeparator, '.')).toDouble() - 0.05
            val localeCurrencies = Currency.getAvailableCurrencies()
            var userCurrency: Currency? = null
            for (c in localeCurrencies) {
                if (c.symbol == currencySymbol) {
                    userCurrency = c
                }
            }
            var currencyPattern = NumberFormat.getCurrencyInstance() as DecimalFormat
            applyWalletCurrency(currencyPattern, userCurrency, currencySymbol)
            val result = currencyPattern.format(priceValue)
            // A result below zero writes "0" instead of the formatted value: 0.03 − 0.05 = −0.02
            // gives "0". When a wallet symbol is known, the watcher then shows "0" as a zero
            // amount.
            if (priceValue < 0.0) {
                cashValueText.setText("0")
                return@setOnClickListener
            }
            cashValueText.setText(result)
        }

        // Fidelity 1 plus: same steps, empty-field start and limit check as the cash plus button.
        fidelity1Plus.setOnClickListener {
            val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()
            if (fidelity1Txt.text.toString().length == 0) {
                fidelity1Txt.setText("")
                fidelity1Txt.setText(
                    performCashConversion(
                        "0",
                        LinePriceOperator.Plus
                    ).toString()
                )
                return@setOnClickListener
            }
            val text = fidelity1Txt.text
            fidelity1Txt.setText("")
            val priceValue = BigDecimal(text.toString().replace(currencySymbol ?: "", "").replace("\\s+".toRegex(), "").replace(
                DecimalFormatSymbols.getInstance().groupingSeparator.toString()
                , "").replace(DecimalFormatSymbols.getInstance().monetaryDecimalSeparator, '.')).toDouble() + 0.05
            val localeCurrencies = Currency.getAvailableCurrencies()
            var userCurrency: Currency? = null
            for (c in localeCurrencies) {
                if (c.symbol == currencySymbol) {
                    userCurrency = c
                }
            }
            var currencyPattern = NumberFormat.getCurrencyInstance() as DecimalFormat
            applyWalletCurrency(currencyPattern, userCurrency, currencySymbol)

            val result = currencyPattern.format(priceValue)
            if (result.length > limit) {
                fidelity1Txt.setText(text)
                return@setOnClickListener
            }
            fidelity1Txt.setText(result)
        }
        // Fidelity 1 minus: same as the cash minus button, ignoring an empty field and writing "0"
        // for results below zero.
        fidelity1Minus.setOnClickListener {
            val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()
            if (fidelity1Txt.text.toString().length == 0 || fidelity1Txt.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            val text = fidelity1Txt.text
            fidelity1Txt.setText("")
            val priceValue = BigDecimal(text.toString().replace(currencySymbol ?: "", "").replace("\\s+".toRegex(), "").replace(
                DecimalFormatSymbols.getInstance().groupingSeparator.toString()
                , "").replace(DecimalFormatSymbols.getInstance().monetaryDecimalSeparator, '.')).toDouble() - 0.05
            val localeCurrencies = Currency.getAvailableCurrencies()
            var userCurrency: Currency? = null
            for (c in localeCurrencies) {
                if (c.symbol == currencySymbol) {
                    userCurrency = c
                }
            }
            var currencyPattern = NumberFormat.getCurrencyInstance() as DecimalFormat
            applyWalletCurrency(currencyPattern, userCurrency, currencySymbol)
            val result = currencyPattern.format(priceValue)
            if (priceValue < 0.0) {
                fidelity1Txt.setText("0")
                return@setOnClickListener
            }
            fidelity1Txt.setText(result)
        }
        // Fidelity 2 plus: same steps and limit check as the cash plus button.
        fidelity2Plus.setOnClickListener {
            val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()
            if (fidelity2Txt.text.toString().length == 0) {
                fidelity2Txt.setText("")
                fidelity2Txt.setText(
                    performCashConversion(
                        "0",
                        LinePriceOperator.Plus
                    ).toString()
                )
                return@setOnClickListener
            }
            val text = fidelity2Txt.text
            fidelity2Txt.setText("")
            val priceValue = BigDecimal(text.toString().replace(currencySymbol ?: "", "").replace("\\s+".toRegex(), "").replace(
                DecimalFormatSymbols.getInstance().groupingSeparator.toString()
                , "").replace(DecimalFormatSymbols.getInstance().monetaryDecimalSeparator, '.')).toDouble() + 0.05
            val localeCurrencies = Currency.getAvailableCurrencies()
            var userCurrency: Currency? = null
            for (c in localeCurrencies) {
                if (c.symbol == currencySymbol) {
                    userCurrency = c
                }
            }
            var currencyPattern = NumberFormat.getCurrencyInstance() as DecimalFormat
            applyWalletCurrency(currencyPattern, userCurrency, currencySymbol)

            val result = currencyPattern.format(priceValue)
            if (result.length > limit) {
                fidelity2Txt.setText(text)
                return@setOnClickListener
            }
            fidelity2Txt.setText(result)
        }
        // Fidelity 2 minus: same as the cash minus button, with results below zero written as "0".
        fidelity2Minus.setOnClickListener {
            val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()
            if (fidelity2Txt.text.toString().length == 0 || fidelity2Txt.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            val text = fidelity2Txt.text
            fidelity2Txt.setText("")
            val priceValue = BigDecimal(text.toString().replace(currencySymbol ?: "", "").replace("\\s+".toRegex(), "").replace(
                DecimalFormatSymbols.getInstance().groupingSeparator.toString()
                , "").replace(DecimalFormatSymbols.getInstance().monetaryDecimalSeparator, '.')).toDouble() - 0.05
            val localeCurrencies = Currency.getAvailableCurrencies()
            var userCurrency: Currency? = null
            for (c in localeCurrencies) {
                if (c.symbol == currencySymbol) {
                    userCurrency = c
                }
            }
            var currencyPattern = NumberFormat.getCurrencyInstance() as DecimalFormat
            applyWalletCurrency(currencyPattern, userCurrency, currencySymbol)
            val result = currencyPattern.format(priceValue)
            if (priceValue < 0.0) {
                fidelity2Txt.setText("0")
                return@setOnClickListener
            }
            fidelity2Txt.setText(result)
        }
        // Fidelity 3 plus: same steps and limit check as the cash plus button.
        fidelity3Plus.setOnClickListener {
            val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()
            if (fidelity3Txt.text.toString().length == 0) {
                fidelity3Txt.setText("")
                fidelity3Txt.setText(
                    performCashConversion(
                        "0",
                        LinePriceOperator.Plus
                    ).toString()
                )
                return@setOnClickListener
            }
            val text = fidelity3Txt.text
            fidelity3Txt.setText("")
            val priceValue = BigDecimal(text.toString().replace(currencySymbol ?: "", "").replace("\\s+".toRegex(), "").replace(
                DecimalFormatSymbols.getInstance().groupingSeparator.toString()
                , "").replace(DecimalFormatSymbols.getInstance().monetaryDecimalSeparator, '.')).toDouble() + 0.05
            val localeCurrencies = Currency.getAvailableCurrencies()
            var userCurrency: Currency? = null
            for (c in localeCurrencies) {
                if (c.symbol == currencySymbol) {
                    userCurrency = c
                }
            }
            var currencyPattern = NumberFormat.getCurrencyInstance() as DecimalFormat
            applyWalletCurrency(currencyPattern, userCurrency, currencySymbol)

            val result = currencyPattern.format(priceValue)
            if (result.length > limit) {
                fidelity3Txt.setText(text)
                return@setOnClickListener
            }
            fidelity3Txt.setText(result)
        }
        // Fidelity 3 minus: same as the cash minus button, with results below zero written as "0".
        fidelity3Minus.setOnClickListener {
            val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString()
            if (fidelity3Txt.text.toString().length == 0 || fidelity3Txt.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            val text = fidelity3Txt.text
            fidelity3Txt.setText("")
            val priceValue = BigDecimal(text.toString().replace(currencySymbol ?: "", "").replace("\\s+".toRegex(), "").replace(
                DecimalFormatSymbols.getInstance().groupingSeparator.toString()
                , "").replace(DecimalFormatSymbols.getInstance().monetaryDecimalSeparator, '.')).toDouble() - 0.05
            val localeCurrencies = Currency.getAvailableCurrencies()
            var userCurrency: Currency? = null
            for (c in localeCurrencies) {
                if (c.symbol == currencySymbol) {
                    userCurrency = c
                }
            }
            var currencyPattern = NumberFormat.getCurrencyInstance() as DecimalFormat
            applyWalletCurrency(currencyPattern, userCurrency, currencySymbol)
            val result = currencyPattern.format(priceValue)
            if (priceValue < 0.0) {
                fidelity3Txt.setText("0")
                return@setOnClickListener
            }
            fidelity3Txt.setText(result)
        }
        binding.btnSave.setOnClickListener {
            // savePrices gets the binding and runs in the fragment's lifecycleScope, so it is
            // cancelled when the fragment is destroyed. Each tap launches its own coroutine.
            lifecycleScope.launch {
                savePrices(binding)
            }
        }
    }

    /**
     * Fills the form from viewModel.laundryUtil.machine and sets which blocks are visible for the
     * machine's type.
     */
    private fun setUpView() {
        with(binding) {
            // When the machine or its type code is null, everything is skipped, including the
            // price fill after the when.
            if (viewModel.laundryUtil.machine?.machineTypeCod != null) {
            when (viewModel.laundryUtil.machine?.machineTypeCod) {

                LaundryInfoResponseObject.MachineType.LM2 -> {
                    // Takes the slot time from the first price entry and writes it as the number,
                    // a space, and the R.plurals.minute quantity string for that count.
                    if (viewModel.laundryUtil.machine?.machinePrices?.get(0)?.machineSlotTime != null){
                        minutesDryingText.setText(viewModel.laundryUtil.machine!!.machinePrices!![0].machineSlotTime!!.toString()+" "+ resources.getQuantityString(
                            R.plurals.minute,
                            viewModel.laundryUtil.machine!!.machinePrices!![0].machineSlotTime!!.toInt(),
                            viewModel.laundryUtil.machine!!.machinePrices!![0].machineSlotTime!!,
                        ))
                    }
                    dryBlock.visibility = View.VISIBLE
                    val machineSlotNumber : MutableList<String> = mutableListOf()
                    // Get tabs from api info
                    if (viewModel.laundryUtil.machine?.machinePrices != null && viewModel.laundryUtil.machine?.machinePrices!!.isNotEmpty() &&
                        viewModel.laundryUtil.machine?.machinePrices!!.size > 1
                    ) {
                        // Tabs are added only when the price list has more than one entry: one tab
                        // per price in list order, labelled with R.string.generic_slot and the
                        // slot id.
                        viewModel.laundryUtil.machine?.machinePrices?.forEach { machineSlot ->
                            machineSlotNumber.add(getString(R.string.generic_slot) + " " +machineSlot.machineSlotId)
                        }

                        for (i in machineSlotNumber.toList()){
                            tab.addTab(tab.newTab().setText(i))
                        }

                    }
                    // The tab row is shown for LM2 whether or not tabs were added above.
                    tab.visibility = View.VISIBLE

                    // Set the correct tab
                    tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        // Registered after the tabs exist, so the automatic selection of the first
                        // added tab never reaches it. It reacts to later selections, and the first
                        // tab's values come from the fill after the when.
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            if (tab?.text.isNullOrEmpty()) return
                            val input = tab?.text
                            // Keeps only digits and dots from the label: a label ending in " 3"
                            // becomes "3", and currentSlot becomes 3.
                            val output = input?.replace("[^\\d.]".toRegex(), "")
                            currentSlot = output.toString().toLong()

                            // The price is looked up by slot id, not by tab position, and its
                            // index is used for the reads below. An id with no matching price
                            // leaves the fields untouched.
                            val price = viewModel.laundryUtil.machine?.machinePrices?.find { it.machineSlotId == currentSlot}
                            val tabIndex = viewModel.laundryUtil.machine?.machinePrices?.indexOf(price)
                            if (tabIndex != null && tabIndex != -1) {
                                // Fields are cleared first, so a slot missing some price shows
                                // that field empty instead of the previous slot's value. These
                                // setText calls also pass through the watchers.
                                binding.minutesDryingText.setText("")
                                binding.cashValueText.setText("")
                                binding.fidelity1Txt.setText("")
                                binding.fidelity2Txt.setText("")
                                binding.fidelity3Txt.setText("")
                                // Each price is shown only when non-null. It is converted to Long,
                                // wrapped in a BigDecimal and formatted by toFormattedAmount.
                                if (viewModel.laundryUtil.machine?.machinePrices?.get(tabIndex)?.machineCashPrice != null) {
                                    binding.cashValueText.setText(
                                        BigDecimal.valueOf(viewModel.laundryUtil.machine!!.machinePrices!![tabIndex].machineCashPrice!!.toLong()).
                                        toFormattedAmount()
                                    )
                                }
                                if (viewModel.laundryUtil.machine?.machinePrices?.get(tabIndex)?.machineCard1Price != null) {
                                    binding.fidelity1Txt.setText(
                                        BigDecimal.valueOf(viewModel.laundryUtil.machine!!.machinePrices!![tabIndex].machineCard1Price!!.toLong()).
                                        toFormattedAmount()
                                    )
                                }
                                if (viewModel.laundryUtil.machine?.machinePrices?.get(tabIndex)?.machineCard2Price != null) {
                                    binding.fidelity2Txt.setText(
                                        BigDecimal.valueOf(viewModel.laundryUtil.machine!!.machinePrices!![tabIndex].machineCard2Price!!.toLong()).
                                        toFormattedAmount()
                                    )
                                }
                                if (viewModel.laundryUtil.machine?.machinePrices?.get(tabIndex)?.machineCard3Price != null) {
                                    binding.fidelity3Txt.setText(
                                        BigDecimal.valueOf(viewModel.laundryUtil.machine!!.machinePrices!![tabIndex].machineCard3Price!!.toLong()).
                                        toFormattedAmount()
                                    )
                                }
                                // Slot time for the selected slot, built the same way as the LM2
                                // initial value.
                                if (viewModel.laundryUtil.machine?.machinePrices?.get(tabIndex)?.machineSlotTime != null) {
                                    minutesDryingText.setText(viewModel.laundryUtil.machine!!.machinePrices!![tabIndex].machineSlotTime!!.toString() + " " + resources.getQuantityString(
                                        R.plurals.minute,
                                        viewModel.laundryUtil.machine!!.machinePrices!![tabIndex].machineSlotTime!!.toInt(),
                                        viewModel.laundryUtil.machine!!.machinePrices!![tabIndex].machineSlotTime!!
                                    ))
                                }
                            }
                        }

                        // Reselecting or leaving a tab needs no action.
                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                        override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    })
                }
                // LM1 hides both the tab row and the drying block.
                LaundryInfoResponseObject.MachineType.LM1 ->  {
                    tab.visibility = View.GONE
                    dryBlock.visibility = View.GONE
                }
                else -> {
                    // Other types hide the drying block and leave the tab row's visibility
                    // unchanged.
                    dryBlock.visibility = View.GONE
                }
            }
            // For any non-null type, the first price entry fills the four price fields. For LM2
            // these are the first tab's values, since its automatic selection happened before the
            // listener existed.
            if (viewModel.laundryUtil.machine?.machinePrices?.get(0)?.machineCashPrice != null) {
                binding.cashValueText.setText(
                    BigDecimal.valueOf(viewModel.laundryUtil.machine!!.machinePrices!![0].machineCashPrice!!.toLong()).
                    toFormattedAmount()
                )
            }
            if (viewModel.laundryUtil.machine?.machinePrices?.get(0)?.machineCard1Price != null) {
                binding.fidelity1Txt.setText(
                    BigDecimal.valueOf(viewModel.laundryUtil.machine!!.machinePrices!![0].machineCard1Price!!.toLong()).
                    toFormattedAmount()
                )
            }
            if (viewModel.laundryUtil.machine?.machinePrices?.get(0)?.machineCard2Price != null) {
                binding.fidelity2Txt.setText(
                    BigDecimal.valueOf(viewModel.laundryUtil.machine!!.machinePrices!![0].machineCard2Price!!.toLong()).
                    toFormattedAmount()
                )
            }
            if (viewModel.laundryUtil.machine?.machinePrices?.get(0)?.machineCard3Price != null) {
                binding.fidelity3Txt.setText(
                    BigDecimal.valueOf(viewModel.laundryUtil.machine!!.machinePrices!![0].machineCard3Price!!.toLong()).
                    toFormattedAmount()
                )
            }
            }
        }
    }

    /**
     * Turns a decimal string into hundredths and applies a step of 5. The value is multiplied by
     * 100 and truncated by toInt, then Plus adds 5, Minus subtracts 5 only when the result is
     * positive, and anything else leaves it unchanged. For example, ("0", Plus) gives 5, ("1.20",
     * Minus) gives 115 and ("0", Minus) gives 0. Every call shown here passes ("0", Plus).
     */
    fun performCashConversion(value: String, operator: LinePriceOperator) : Int {
        val bdFormattedValue = BigDecimal(value)
        val result = bdFormattedValue.multiply(
            BigDecimal(
            100
            )
        ).toInt()
        val valueAsAnInt = if (operator is LinePriceOperator.Plus){
                result + 5
        } else if (operator is LinePriceOperator.Minus){
            if (result > 0){
                result - 5
            } else {
                (BigDecimal(value).multiply(
                    BigDecimal(
                        100
                    ))).toInt()
            }
        } else {
            bdFormattedValue.multiply(
                BigDecimal(
                    100
                )
            ).toInt()
        }
        return  valueAsAnInt
    }

    /**
     * When a matching Currency was found, it becomes the format's currency. Otherwise, if a symbol
     * exists, only the displayed symbol is replaced; with neither, the locale's default currency
     * stays.
     */
    private fun applyWalletCurrency(format: DecimalFormat, userCurrency: Currency?, symbol: String?) {
        if (userCurrency != null) {
            format.currency = userCurrency
        } else if (symbol != null) {
            // decimalFormatSymbols returns a copy, so the edited symbols must be set back for the
            // new symbol to take effect.
            val symbols = format.decimalFormatSymbols
            symbols.currencySymbol = symbol
            format.decimalFormatSymbols = symbols
        }
    }

    /**
     * Back navigation pops this destination, the same as the toolbar's navigation icon.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    }
