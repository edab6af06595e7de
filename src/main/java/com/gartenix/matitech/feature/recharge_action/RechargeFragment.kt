/*
 * Lets the user enter an amount and an optional reason for a recharge, then start either a QR-code
 * recharge through the ViewModel or a contactless payment by navigating straight to it. The amount
 * field drives the enabled state of both action buttons, and text watchers and onResume keep that
 * state in sync. The QR path cleans the amount text, hands it to the ViewModel, and navigates once
 * proceedWithToken delivers a transaction token. View binding exists only between onCreateView and
 * onDestroyView, so every binding access must stay inside that window.
 */
package com.gartenix.matitech.feature.recharge_action

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.databinding.RechargeFragmentBinding
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.AwesomeFontManager
import com.gartenix.matitech.utils.NumberTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RechargeFragment : Hilt_RechargeFragment() {

    // View Binding
    private var _binding: RechargeFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so listeners and observers must
     * be tied to the view lifecycle.
     */
    private val binding get() = _binding!!

    // ViewModel
    internal val viewModel: RechargeViewModel by viewModels()

    private var fontManager = AwesomeFontManager()

    // Override functions ======================================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RechargeFragmentBinding.inflate(inflater, container, false)
        return binding.also {
            setupStatusBar(it.root)

            ViewCompat.setOnApplyWindowInsetsListener(binding.btnRechargeWithQr) { view, insets ->
                val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {

                    leftMargin = inset.left
                    bottomMargin = inset.bottom
                    rightMargin = inset.right
                }

                val bottomMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    30f,
                    resources.displayMetrics
                ).toInt()

                // The final margins come from the setMargins call below, which replaces the values
                // set just above: at density 2 with a 48px bottom inset, bottom = 48 + 60 = 108px,
                // left and right = inset + 78px, and top is always 0.
                val scale = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    39f,
                    resources.displayMetrics
                ).toInt()

                binding.btnRechargeWithQr.layoutParams =
                    (binding.btnRechargeWithQr.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        this.setMargins(
                            inset.left + scale,
                            0,
                            inset.right + scale,
                            inset.bottom + bottomMargin,
                        )
                    }

                // Returning CONSUMED stops these insets from being dispatched on to the button's
                // children.
                WindowInsetsCompat.CONSUMED
            }
        }.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        setUpAwesomeFont()

        // Runs in the fragment's lifecycleScope, after setupView and observeViewModel have already
        // attached listeners and the observer.
        lifecycleScope.launch {
            viewModel.init()
        }
    }

    // Private functions =======================================================================

    private fun setupView() {

        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }

        binding.btnRechargeWithQr.setOnClickListener {
            // Turns the displayed amount into a plain decimal string: e.g. "12,50 €" with symbol
            // "€" becomes "12,50 ", then "12.50 ", and after whitespace removal "12.50".
            val currencySymbolByString =
                SessionManager.currentWallet?.getCurrencySymbolAsString() ?: ""
            val totalDisplayText = binding.edtParam.text.toString()
                .replace(currencySymbolByString, "")
                .replace(",", ".")
            val _spaceRegEx = totalDisplayText.replace("\\s+".toRegex(), "")

            // An empty reason is sent as null rather than an empty string.
            val causal =
                if (binding.edtCausalParam.text.toString().isNotEmpty()) binding.edtCausalParam.text.toString() else null
            lifecycleScope.launch {
                viewModel.rechargeWithQrCodeClicked(_spaceRegEx, causal)
            }
        }

        binding.btnPayWithContactless.setOnClickListener {
            // Unlike the QR path, the amount is passed exactly as typed, with symbol, commas and
            // spaces unchanged.
            val directions = RechargeFragmentDirections.rechargeContactlessDestination(
                if (binding.edtCausalParam.text.toString()
                        .isNotEmpty()
                ) binding.edtCausalParam.text.toString() else null,
                binding.edtParam.text.toString()
            )
            findNavController().navigate(directions)
        }

        // Watchers fire in the order they are added, so this formatter sees each change before the
        // enable/disable watcher below.
        binding.edtParam.addTextChangedListener(NumberTextWatcher(binding.edtParam, activity))

        binding.edtParam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(
                stringJustEdit: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (stringJustEdit != null) {
                    // Both buttons stay disabled while the amount is empty, so neither click
                    // handler runs with a blank amount.
                    binding.btnPayWithContactless.isEnabled = (stringJustEdit.isNotEmpty())
                    binding.btnRechargeWithQr.isEnabled = (stringJustEdit.isNotEmpty())
                }
            }

            override fun afterTextChanged(stringJustEdit: Editable?) {
            }
        })

        binding.edtCausalParam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(
                stringJustEdit: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // After a reason edit, the enabled state follows the amount alone, since the
                // reason is optional.
                if (stringJustEdit != null) {
                    binding.btnPayWithContactless.isEnabled =
                        (binding.edtParam.text.isNotEmpty())
                    binding.btnRechargeWithQr.isEnabled =
                        (binding.edtParam.text.isNotEmpty())
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Re-syncs both buttons with the current amount on every resume, for example when
        // returning from one of the destinations this screen navigates to.
        binding.btnPayWithContactless.isEnabled =
            (binding.edtParam.text.isNotEmpty())
        binding.btnRechargeWithQr.isEnabled =
            (binding.edtParam.text.isNotEmpty())
    }

    private fun setUpAwesomeFont() {
        binding.nfcAreaImg.typeface =
            fontManager.getTypeface(requireContext(), fontManager.FONT_AWESOME_PRO_LIGHT_300)
        binding.qrCodeImg.typeface =
            fontManager.getTypeface(requireContext(), fontManager.FONT_AWESOME_PRO_LIGHT_300)
    }

    private fun observeViewModel() {
        // Calls the base-class setup with this ViewModel before adding this screen's own token
        // observer.
        super.observeViewModel(viewModel)

        viewModel.proceedWithToken.observe(viewLifecycleOwner) {
            // When the event yields null, nothing navigates.
            it.getContentIfNotHandledOrNull()?.let { tLT ->
                val amount = tLT.transactionAmount.toString()
                val directions = RechargeFragmentDirections.rechargeWithQrDestination(
                    tLT.transactionReason.toString(), tLT.transactionToken, amount
                )
                findNavController().navigate(directions)
            }
        }
    }

    override fun onBackPressed() {
        // Back handling is delegated entirely to the ViewModel.
        viewModel.onBackPressed()
    }
}
