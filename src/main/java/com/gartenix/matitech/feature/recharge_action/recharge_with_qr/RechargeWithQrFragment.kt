/*
 * Shows the navigation argument token as a QR code image, along with the amount and an optional
 * causal line, and lets the user trigger a verification request through the view model.
 * onCreateView inflates the binding and adjusts the bottom button's margins for the system bars.
 * onViewCreated then wires the click listeners, observes the chip event and finally draws the QR
 * code and starts the view model. The binding exists only between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.recharge_action.recharge_with_qr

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
import androidx.navigation.fragment.navArgs
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.RechargeWithQrFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RechargeWithQrFragment : Hilt_RechargeWithQrFragment() {
    private var _binding: RechargeWithQrFragmentBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<RechargeWithQrViewModel>()

    private val args by navArgs<RechargeWithQrFragmentArgs>()

    companion object {
        // The bit matrix and the bitmap share these sizes, so each matrix cell maps to exactly one
        // bitmap pixel.
        private const val QR_IMAGE_WIDTH_PX = 180
        private const val QR_IMAGE_HEIGHT_PX = 180
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RechargeWithQrFragmentBinding.inflate(inflater, container, false)

        /** Status bar */
        setupStatusBar(binding.root)
        /** End status bar */

        /** Button bottom */
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnPayWithContactless) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            var params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = systemBarsInsets.left
            params.bottomMargin = systemBarsInsets.bottom
            params.rightMargin = systemBarsInsets.right
            view.layoutParams = params

            // Converts dp to pixels for the current density; at density 2.0, 16dp gives 32px and
            // 20dp gives 40px.
            val paddingSide16 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).toInt()

            val paddingSide20 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()

            params = binding.btnPayWithContactless.layoutParams as ViewGroup.MarginLayoutParams
            // Each final margin is a fixed gap plus the system bar inset. At density 2.0 with a
            // 48px bottom inset, the bottom margin is 32 + 48 = 80px and the side margins are 40px
            // plus each side inset.
            params.setMargins(
                paddingSide20 + systemBarsInsets.left,
                0,
                paddingSide20 + systemBarsInsets.right,
                paddingSide16 + systemBarsInsets.bottom
            )
            binding.btnPayWithContactless.layoutParams = params

            // Returning CONSUMED stops these insets from being passed on to the button's children.
            WindowInsetsCompat.CONSUMED
        }
        /** End button bottom */
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeViewModel()

        // Runs last, so the chip observer is already registered when viewModel.init starts.
        initialize()
    }

    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }
        binding.btnPayWithContactless.setOnClickListener {
            lifecycleScope.launch {
                // A null token makes the click do nothing.
                args.tokenValue?.let { tokenValue ->
                    viewModel.callRechargeVerify(tokenValue)
                }
            }
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // The chip is shown whenever the event yields content. For a null status or any value
        // other than the three listed, the text and color are left as they were.
        viewModel.showChip.observe(viewLifecycleOwner) { tokenModelEvent ->
            tokenModelEvent.getContentIfNotHandledOrNull()?.let { tokenModel ->
                tokenModel.transactionStatus?.let { transactionStatus ->
                    when (transactionStatus) {
                        "EXECUTED" -> {
                            binding.payVerifiedText.text =
                                getString(R.string.recharge_with_qr_code_success_chip)
                            binding.payVerifiedText.setTextColor(resources.getColor(R.color.green_success))
                        }
                        "EXPIRED", "NOT_EXECUTED" -> {
                            binding.payVerifiedText.text =
                                getString(R.string.recharge_with_qr_code_fail_chip)
                            binding.payVerifiedText.setTextColor(resources.getColor(R.color.red))
                        }
                    }
                }
                binding.payVerifiedText.visibility = View.VISIBLE
            }
        }
    }

    private fun initialize() {
        val writer = QRCodeWriter()

        val bitMatrix = writer.encode(
            args.tokenValue,
            BarcodeFormat.QR_CODE,
            QR_IMAGE_WIDTH_PX,
            QR_IMAGE_HEIGHT_PX
        )
        val width = QR_IMAGE_WIDTH_PX
        val height = QR_IMAGE_HEIGHT_PX
        // RGB_565 has no alpha channel, which is enough for a black and white code.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        // Set matrix cells become black pixels and unset cells white.
        for (x in 0 until width) {
            for (y in 0 until height) {
                bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        binding.qrCode.setImageBitmap(bmp)
        // FIT_XY stretches the 180px bitmap to fill the whole view, whatever its aspect ratio.
        binding.qrCode.scaleType = ImageView.ScaleType.FIT_XY
        binding.amountToPayText.text = getString(R.string.amount_pay_with_qr_label, args.amount)
        // A null or empty causal hides the line entirely instead of showing an empty label.
        if (args.causal.isNullOrEmpty()) {
            binding.codeText.visibility = View.GONE
        } else {
            binding.codeText.visibility = View.VISIBLE
            binding.codeText.text =
                getString(R.string.causal_pay_with_qr_label, args.causal)
        }

        lifecycleScope.launch {
            viewModel.init()
        }
    }

    /**
     * Back navigation is delegated to the view model, like the toolbar navigation click.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
