/*
 * Runs a contactless payment screen for an amount and optional causal taken from navigation
 * arguments, with the work done by PayContactlessViewModel. onCreateView inflates the binding and
 * offsets the pay button from the system bars. onViewCreated then wires the listeners, registers
 * the observers and calls init last. Card data comes in through processNfcIntent, and showCardInfo
 * then shows the user id and enables the button. Tapping the button confirms the payment, and
 * showResult turns the outcome into a success or error alert.
 */
package com.gartenix.matitech.feature.pay_action.pay_contactless

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.databinding.PayContactlessFragmentBinding
import com.gartenix.matitech.utils.Event
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PayContactlessFragment : Hilt_PayContactlessFragment() {
    private var _binding: PayContactlessFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    val viewModel: PayContactlessViewModel by viewModels()
    private val args: PayContactlessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PayContactlessFragmentBinding.inflate(inflater, container, false)
        val containerView = binding.root
        setupStatusBar(view = containerView)

        // Keep the pay button clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnPayWithContactless) { v, insets ->
            val insetsSystemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // These margins are overwritten below on the same params object, so only the second
            // setMargins call decides the final layout.
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin = insetsSystemBars.left
            lp.bottomMargin = insetsSystemBars.bottom
            lp.rightMargin = insetsSystemBars.right
            v.layoutParams = lp
            val r: Resources = resources
            // The result is in pixels for this display, so the visual offset is 30dp on any screen
            // density.
            val px =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    30f,
                    r.displayMetrics
                ).toInt()
            val marginSide =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    r.displayMetrics
                ).toInt()
            val newLp = binding.btnPayWithContactless.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom is the inset plus 30dp, and the sides are the insets plus 20dp. At
            // density 2.0 with a 48px bottom bar, the bottom margin is 48 + 60 = 108px and the top
            // is 0.
            newLp.setMargins(
                insetsSystemBars.left + marginSide,
                0,
                insetsSystemBars.right + marginSide,
                insetsSystemBars.bottom + px
            )
            binding.btnPayWithContactless.layoutParams = newLp
            // Consuming the insets stops them from being passed on to the button's children.
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // Runs after the observers are registered, so events posted as a result of init reach
        // observers that are already attached.
        initialize()
    }

    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener { viewModel.toolbarNavigationClicked() }

        binding.btnPayWithContactless.setOnClickListener {
            // Runs in the view model's scope, so the call survives recreation of the fragment.
            viewModel.viewModelScope.launch {
                viewModel.confirmPayment()
            }
        }
    }

    private fun observeViewModel() {
        // Passes the view model to the base class's observer setup before this screen adds its own
        // observers.
        super.observeViewModel(viewModel)

        // getContentIfNotHandledOrNull yields each value once, so a re-attached observer does not
        // reapply a stale event. The pay button is enabled only after a card has been read.
        viewModel.showCardInfo.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { idUser ->
                binding.btnPayWithContactless.isEnabled = true

                binding.idUser.visibility = View.VISIBLE
                binding.idUser.text = getString(R.string.id_user_pay_contactless_label, "$idUser")
            }
        }

        viewModel.showResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { isSuccess ->
                when (isSuccess) {
                    // On success the dialog's action leaves the screen through the view model's
                    // back handling.
                    true ->
                        viewModel.alertDialog.postValue(
                            Event(
                                Alert.Simple(
                                    Alert.SUCCESS,
                                    R.string.dialog_success_payment_contactless_message,
                                    R.string.generic_go_back,
                                    { viewModel.onBackPressed() },
                                    null
                                )
                            )
                        )

                    // On failure the action is empty, so the user stays on this screen with the
                    // card state unchanged.
                    false ->
                        viewModel.alertDialog.postValue(
                            Event(
                                Alert.Simple(
                                    Alert.ERROR,
                                    R.string.dialog_error_payment_contactless_message,
                                    R.string.dialog_error_payment_contactless_button,
                                    {},
                                    null
                                )
                            )
                        )
                }
            }
        }
    }

    /**
     * Public so that code holding the fragment can pass in an NFC intent; the fragment does no
     * parsing itself.
     */
    fun processNfcIntent(intent: Intent) {
        // Parsing runs in the view model's scope, so the verification survives recreation of the
        // fragment.
        viewModel.viewModelScope.launch {
            viewModel.parseNfcCardInfo(intent)
        }
    }

    private fun initialize() {
        binding.amountToPayText.text =
            getString(R.string.amount_pay_with_qr_label, args.amount)

        // The causal line is shown only for a non-empty value; a null or empty causal hides it
        // entirely.
        if (!args.causal.isNullOrEmpty()) {
            binding.codeText.visibility = View.VISIBLE
            binding.codeText.text =
                getString(R.string.causal_pay_with_qr_label, args.causal)
        } else {
            binding.codeText.visibility = View.GONE
        }

        lifecycleScope.launch {
            // The amount must be non-null here or the call throws. This coroutine is tied to the
            // fragment's lifecycle, unlike the payment and NFC calls above.
            viewModel.init(amount = args.amount!!, causal = args.causal)
        }
    }

    /**
     * Back navigation is left entirely to the view model.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
