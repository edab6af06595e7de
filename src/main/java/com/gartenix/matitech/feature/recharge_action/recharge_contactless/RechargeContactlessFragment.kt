/*
 * Shows the amount and optional causal from the navigation arguments, and starts the view model
 * with them. It enables the contactless pay button once card info is parsed from an NFC intent,
 * and turns the recharge result into a success or error alert. onCreateView inflates the binding
 * and sets the button margins from the window insets. onViewCreated then wires the clicks,
 * registers the observers and runs initialize, in that order. The binding is only usable between
 * onCreateView and onDestroyView. processNfcIntent is the public entry for NFC intents.
 */
package com.gartenix.matitech.feature.recharge_action.recharge_contactless

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.databinding.RechargeContactlessFragmentBinding
import com.gartenix.matitech.utils.Event
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RechargeContactlessFragment : Hilt_RechargeContactlessFragment() {

    private var _binding: RechargeContactlessFragmentBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: RechargeContactlessViewModel by viewModels()
    private val args: RechargeContactlessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RechargeContactlessFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        setupStatusBar(view)


        // Runs on each insets dispatch to the pay button, so the margins follow system bar changes
        // such as rotation.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnPayWithContactless) { v, insets ->

            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = systemBarsInsets.left
                bottomMargin = systemBarsInsets.bottom
                rightMargin = systemBarsInsets.right
                v.layoutParams = this
            }

            val sideMarginDp = 20f
            val bottomMarginDp = 16f

            val sideMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, sideMarginDp, resources.displayMetrics
            ).toInt()
            val bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, bottomMarginDp, resources.displayMetrics
            ).toInt()

            (binding.btnPayWithContactless.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // These are the final margins, replacing the ones set just above on the same
                // params object. Each side gets the system bar inset plus a dp margin, and the top
                // is always 0. For example, a 48px bottom inset at density 2.0 gives 48 + 32 =
                // 80px bottom margin.
                setMargins(
                    systemBarsInsets.left + sideMargin,
                    0,
                    systemBarsInsets.right + sideMargin,
                    systemBarsInsets.bottom + bottomMargin
                )
                binding.btnPayWithContactless.layoutParams = this
            }
            // Consuming the insets stops them from being passed further down to the button's
            // children.
            WindowInsetsCompat.CONSUMED
        }


        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // Observers are registered before init is launched.
        initialize()
    }

    // Setup Views
    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }
        binding.btnPayWithContactless.setOnClickListener {
            // Runs in the fragment's lifecycleScope, so the call is cancelled when the fragment is
            // destroyed, not when only its view is.
            lifecycleScope.launch {
                viewModel.confirmRecharge()
            }
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.showCardInfo.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // The pay button becomes enabled only here, after card info has been delivered.
                binding.btnPayWithContactless.isEnabled = true
                binding.idUser.visibility = View.VISIBLE
                binding.idUser.text = getString(R.string.id_user_pay_contactless_label, it.toString())
            }
        })

        viewModel.showResult.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // On success the alert's button goes back through the view model. On failure its
                // button does nothing, so the screen stays open.
                when (it) {
                    true -> {
                        viewModel.alertDialog.postValue(
                            Event(
                                Alert.Simple(
                                    type = Alert.SUCCESS,
                                    messageRes = R.string.dialog_success_recharge_contactless_message,
                                    primaryButtonRes = R.string.generic_go_back,
                                    primaryButtonClick = {
                                        viewModel.onBackPressed()
                                                             },
                                    null,
                                )
                            )
                        )
                    }

                    false -> {
                        viewModel.alertDialog.postValue(
                            Event(
                                Alert.Simple(
                                    type = Alert.ERROR,
                                    messageRes = R.string.dialog_error_recharge_contactless_message,
                                    primaryButtonRes = R.string.dialog_error_payment_contactless_button,
                                    primaryButtonClick = { /* Do nothing */ },
                                    null,
                                )
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Parsing is suspended work launched on the fragment's lifecycleScope. Its outcome arrives
     * through the showCardInfo observer, not as a return value.
     */
    fun processNfcIntent(intent: Intent) {
        lifecycleScope.launch {
            viewModel.parseNfcCardInfo(intent)
        }
    }

    // Initialize fragment
    private fun initialize() {
        binding.amountToPayText.text = getString(R.string.amount_pay_with_qr_label, args.amount)
        // A null or empty causal hides the code line entirely.
        if (args.causal.isNullOrEmpty()) {
            binding.codeText.visibility = View.GONE
        } else {
            binding.codeText.visibility = View.VISIBLE
            binding.codeText.text = getString(R.string.causal_pay_with_qr_label, args.causal)
        }
        lifecycleScope.launch {
            // amount must be non-null here, or the !! throws. causal is passed on even when it is
            // null.
            viewModel.init(args.amount!!, args.causal)
        }

    }

    /**
     * Back presses are routed to the view model, the same path the success alert's button uses.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

}
