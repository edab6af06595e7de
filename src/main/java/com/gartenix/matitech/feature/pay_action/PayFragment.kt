/*
 * Builds the payment screen, where the user types an amount and an optional causal and then pays
 * by QR or contactless. Text changes in the amount field set whether both pay buttons are enabled.
 * The QR path cleans up the amount and hands it to the view model. The contactless path navigates
 * straight away with the fields' text. The view model's token event then leads to the QR
 * destination. The binding exists only between onCreateView and onDestroyView, and onViewCreated
 * wires listeners, fonts and the observer before starting the view model's init.
 */
package com.gartenix.matitech.feature.pay_action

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
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.databinding.PayFragmentBinding
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.AwesomeFontManager
import com.gartenix.matitech.utils.NumberTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PayFragment : Hilt_PayFragment() {
    private var _binding: PayFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val fontManager = AwesomeFontManager()

    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment's final
     * removal.
     */
    private val viewModel: PayViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PayFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        setupStatusBar(view)

        // Keeps the QR button clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnPayWithQr) { view, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars(),
            )
            val optionsMarginLayoutParams =
                view.layoutParams as ViewGroup.MarginLayoutParams
            optionsMarginLayoutParams.leftMargin = insets.left
            optionsMarginLayoutParams.bottomMargin = insets.bottom
            optionsMarginLayoutParams.rightMargin = insets.right
            view.layoutParams = optionsMarginLayoutParams
            // Converts dp to pixels for the current density and truncates; 16dp at density 2.75
            // gives 44px.
            val bottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics,
            ).toInt()
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                39f,
                resources.displayMetrics,
            ).toInt()
            val params = binding.btnPayWithQr.layoutParams as ViewGroup.MarginLayoutParams
            // These margins replace the ones set just above. For example, at density 2 with a 48px
            // bottom bar, the bottom margin becomes 32 + 48 = 80px, and each side is 78px plus
            // that side's inset.
            params.setMargins(
                margin + insets.left,
                0,
                margin + insets.right,
                bottom + insets.bottom,
            )
            binding.btnPayWithQr.layoutParams = params
            // Reports the insets as fully used, so nothing further is dispatched from this view.
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view hierarchy while it stays
        // on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setUpAwesomeFont()

        // TOKEN
        observeViewModel()

        // Runs in the fragment's lifecycle scope, so init is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            viewModel.init()
        }
    }

    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }

        binding.btnPayWithQr.setOnClickListener {
            // Without a current wallet the click does nothing.
            SessionManager.currentWallet?.let { currentWallet ->
                val suffix = currentWallet.getCurrencySymbolAsString() ?: ""
                // Strips the currency symbol, turns commas into dots and removes all whitespace;
                // with symbol "€", the text "1 234,50€" becomes "1234.50".
                val amount = binding.edtParam.text.toString()
                    .replace(suffix, "")
                    .replace(",", ".")
                    .replace("\\s+".toRegex(), "")
                // An empty causal is sent as null rather than as an empty string.
                val causal = binding.edtCausalParam.text
                    .toString().takeIf {
                        it.isNotEmpty()
                    }
                // Launched in the view model's scope, so the call is not cancelled when this
                // fragment's view or lifecycle ends.
                viewModel.viewModelScope.launch {
                    viewModel.payWithWrCodeClicked(amount, causal)
                }
            }
        }

        binding.btnPayWithContactless.setOnClickListener {
            // Unlike the QR path, the amount is passed exactly as it stands in the field, with no
            // symbol, comma or space removal; an empty causal again becomes null.
            val action = PayFragmentDirections.payContactlessDestination(
                binding.edtCausalParam.text
                    .toString().takeIf {
                        it.isNotEmpty()
                    },
                binding.edtParam.text.toString(),
            )
            findNavController().navigate(action)
        }

        // Registered before the enabling watcher below, and watchers run in registration order, so
        // it sees each change first.
        binding.edtParam.addTextChangedListener(NumberTextWatcher(binding.edtParam, activity))

        binding.edtParam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                stringJustEdit: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                if (stringJustEdit != null) {
                    // Both buttons are enabled as soon as the amount text is non-empty, whatever
                    // it contains.
                    binding.btnPayWithContactless.isEnabled = stringJustEdit.isNotEmpty()
                    binding.btnPayWithQr.isEnabled = stringJustEdit.isNotEmpty()
                }
            }

            override fun afterTextChanged(stringJustEdit: Editable?) {
            }
        })
        binding.edtCausalParam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                stringJustEdit: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                if (stringJustEdit != null) {
                    // The causal is optional, so the buttons follow the amount alone.
                    val isAmountValid = binding.edtParam.text.isNotEmpty()
                    binding.btnPayWithContactless.isEnabled = isAmountValid
                    binding.btnPayWithQr.isEnabled = isAmountValid
                }
            }

            override fun afterTextChanged(stringJustEdit: Editable?) {
            }
        })
    }

    private fun setUpAwesomeFont() {
        binding.nfcAreaImg.typeface = fontManager.getTypeface(
            requireContext(),
            fontManager.FONT_AWESOME_PRO_LIGHT_300,
        )
        binding.qrCodeImg.typeface = fontManager.getTypeface(
            requireContext(),
            fontManager.FONT_AWESOME_PRO_LIGHT_300,
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the amount rule on every resume, so the buttons match the field when the user
        // returns to this screen.
        binding.btnPayWithContactless.isEnabled = binding.edtParam.text.isNotEmpty()
        binding.btnPayWithQr.isEnabled = binding.edtParam.text.isNotEmpty()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Bound to the view's lifecycle owner, so the observer is dropped with each view and added
        // again with the next one. Navigation happens only when the event yields content.
        viewModel.proceedWithToken.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { token ->
                val action = PayFragmentDirections
                    .payWithQrDestination(
                        token.transactionReason.toString(),
                        token.transactionToken,
                        token.transactionAmount.toString(),
                    )
                findNavController().navigate(action)
            }
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
