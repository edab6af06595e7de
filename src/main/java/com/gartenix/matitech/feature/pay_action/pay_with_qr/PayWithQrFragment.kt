/*
 * Shows a payment screen with a QR code drawn from the navigation token, the amount in the current
 * wallet's currency and an optional causal line, and lets the user ask the view model to verify
 * the payment. onCreateView inflates the binding and sets the contactless button's margins from
 * the system bar insets. onViewCreated then wires the clicks, registers the observer and fills the
 * content, in that order. The binding exists only between onCreateView and onDestroyView.
 * Verification results arrive as chip events that set the status text and its color.
 */
package com.gartenix.matitech.feature.pay_action.pay_with_qr

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.PayWithQrFragmentBinding
import com.gartenix.matitech.managers.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PayWithQrFragment : Hilt_PayWithQrFragment() {

    private var _binding: PayWithQrFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any callback that uses it must
     * run while the view exists.
     */
    private val binding: PayWithQrFragmentBinding get() = _binding!!
    private val viewModel: PayWithQrViewModel by viewModels()
    private val args: PayWithQrFragmentArgs by navArgs()

    companion object {
        private const val QR_IMAGE_WIDTH_PX = 180;
        private const val QR_IMAGE_HEIGHT_PX = 180;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PayWithQrFragmentBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.btnPayWithContactless) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val marginParams = v.layoutParams as ViewGroup.MarginLayoutParams
            marginParams.leftMargin = insets.left
            marginParams.bottomMargin = insets.bottom
            marginParams.rightMargin = insets.right
            v.layoutParams = marginParams

            // Fixed margins in dp converted to pixels
            val initialBottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                resources.displayMetrics
            ).toInt()
            val initialSideMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()

            // These margins replace the ones set just above, so the final values are the fixed dp
            // margins plus the insets, with a top margin of 0. For example, at density 2 with a 48
            // px navigation bar, the bottom margin is 60 + 48 = 108 px and each side margin is 40
            // px plus its inset.
            val layoutParams = binding.btnPayWithContactless.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                initialSideMargin + insets.left,
                0,
                initialSideMargin + insets.right,
                initialBottomMargin + insets.bottom
            )

            binding.btnPayWithContactless.layoutParams = layoutParams

            // Consuming the insets stops them from being passed on to the button's children.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view hierarchy, and any later use of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners and the observer are in place before initialize launches viewModel.init.
        setupView()
        observeViewModel()
        initialize()
    }

    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }

        binding.btnPayWithContactless.apply {
            setOnClickListener {
                // The call runs in the view model's scope, so it is not tied to the view's
                // lifecycle. With a null token the click does nothing.
                viewModel.viewModelScope.launch {
                    args.tokenValue?.let { tokenValue ->
                        viewModel.callPaymentVerify(tokenValue)
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.showChip.observe(viewLifecycleOwner) {
            val chipInfo = it.getContentIfNotHandledOrNull()

            // A null event leaves the label as it is. A status other than the three handled ones
            // keeps the previous text and color but still makes the label visible.
            if (chipInfo != null) {
                when (chipInfo.transactionStatus ) {
                    "EXECUTED" -> {
                        binding.payVerifiedText.text = getString(R.string.pay_with_qr_code_success_chip)
                        binding.payVerifiedText.setTextColor(getResources().getColor(R.color.green_success))
                    }
                    "NOT_EXECUTED" -> {
                        binding.payVerifiedText.text = getString(R.string.pay_with_qr_code_fail_chip)
                        binding.payVerifiedText.setTextColor(getResources().getColor(R.color.red))
                    }
                    "EXPIRED" -> {
                        binding.payVerifiedText.text = getString(R.string.pay_with_qr_code_fail_chip)
                        binding.payVerifiedText.setTextColor(getResources().getColor(R.color.red))
                    }
                }

                binding.payVerifiedText.visibility = View.VISIBLE
            }
        }
    }

    private fun initialize() {
        // Without a token no QR code is drawn.
        val tokenValue = args.tokenValue
        if (tokenValue != null) {
            // The matrix has the requested 180×180 size and is read as matrix[column, row] below.
            val matrix = QRCodeWriter().encode(
                tokenValue,
                BarcodeFormat.QR_CODE,
                QR_IMAGE_WIDTH_PX,
                QR_IMAGE_HEIGHT_PX
            )

            // The sizes are used directly as pixels, so the bitmap is 180×180 px; FIT_XY
            // stretches it to the view's bounds.
            val bitmap = Bitmap.createBitmap(QR_IMAGE_WIDTH_PX, QR_IMAGE_HEIGHT_PX, Bitmap.Config.RGB_565)
            // Every module is copied one pixel at a time, which makes 32,400 setPixel calls.
            for (x in 0 until QR_IMAGE_WIDTH_PX) {
                for (y in 0 until QR_IMAGE_HEIGHT_PX) {
                    bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }

            binding.qrCode.setImageBitmap(bitmap)
            binding.qrCode.scaleType = ImageView.ScaleType.FIT_XY
        }

        // Without a wallet in the session, the amount label keeps its layout text.
        if (SessionManager.currentWallet != null) {
            val walletCurrencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString() ?: ""
            binding.amountToPayText.text = getString(
                R.string.amount_pay_with_qr_label,
                "${String.format("%.2f", args.amount?.toDouble()).replace(".",",")}${walletCurrencySymbol}"
            )
        }

        // Only a non-null, non-empty causal is shown. GONE also removes the space the label takes
        // in the layout.
        if (!args.causal.isNullOrEmpty()) {
            binding.codeText.visibility = View.VISIBLE
            binding.codeText.text = getString(R.string.causal_pay_with_qr_label, args.causal)
        } else {
            binding.codeText.visibility = View.GONE
        }

        // lifecycleScope cancels this work when the fragment is destroyed, which differs from the
        // verify call launched in the view model's scope.
        lifecycleScope.launch {
            viewModel.init()
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

}
