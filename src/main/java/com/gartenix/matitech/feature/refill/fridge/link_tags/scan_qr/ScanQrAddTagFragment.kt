/*
 * Runs a camera screen that scans QR codes and passes each code to the view model, then reacts to
 * the view model's LiveData by toggling views, asking for camera permission, opening system
 * settings or showing a missing-info dialog. onViewCreated builds the camera selector, registers
 * the observers and calls initialize(args). The camera provider arrives through
 * cameraProviderLiveData, which binds the preview and analysis use cases, and onResume binds them
 * again. Analysis frames go to the QR-only processor, whose callback sends each barcode into
 * viewModel.barcodeChannel. Confirming the dialog turns its date and price text into a timestamp
 * and a BigDecimal for performAddTag.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.scan_qr

import android.Manifest
import android.animation.Animator
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.common.Barcode
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.ScanQrAddTagFragmentBinding
import com.sitael.vending.util.barcode.BarcodeScannerProcessor
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScanQrAddTagFragment : Hilt_ScanQrAddTagFragment() {
    private val viewModel: ScanQrAddTagViewModel by viewModels()

    private val args: ScanQrAddTagFragmentArgs by navArgs()

    private var _binding: ScanQrAddTagFragmentBinding? = null
    /**
     * Throws when read outside the window from onCreateView to onDestroyView, because _binding is
     * null there. The dialog-dismiss callback and the animation listener also read it.
     */
    internal val binding get() = _binding!!

    /**
     * Stays null until cameraProviderLiveData emits, so bindAllCameraUseCases does nothing before
     * then.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var previewUseCase: Preview? = null
    private var analysisUseCase: ImageAnalysis? = null
    /**
     * Set in setupListeners, which onViewCreated runs before the observers are registered. Both
     * bind methods dereference it with !!, so it must exist before any binding happens.
     */
    private var cameraSelector: CameraSelector? = null

    private var barcodeScanned: Barcode? = null
    private var toPay: Double? = null

    /**
     * Only QR-format codes reach the callback, and each decoded code is passed on to
     * onBarcodeScanned.
     */
    private val imageProcessor = BarcodeScannerProcessor(Barcode.FORMAT_QR_CODE) { barcode ->
        onBarcodeScanned(barcode)
    }

    private var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * initialize is rerun when the user allowed, or denied with a rationale now due; a permanent
     * denial does not ask again at once.
     */
    private val permissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { hasPermission ->
        if (hasPermission || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA))
            viewModel.initialize(args)
    }

    /**
     * send runs in a coroutine because a channel send can suspend, and the analyzer callback must
     * not block. The coroutine belongs to lifecycleScope, so it is cancelled when the fragment is
     * destroyed.
     */
    internal fun onBarcodeScanned(barcode: Barcode) {
        lifecycleScope.launch {
            barcodeScanned = barcode
            viewModel.barcodeChannel.send(barcode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ScanQrAddTagFragmentBinding.inflate(inflater, container, false)
        // Applies the system-bar insets as left, bottom and right margins on the scan box, and
        // leaves the top untouched. Returning CONSUMED keeps the insets from being passed down to
        // its children again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scanBoxLayout) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
        // Also called from the permission result callback, so initialize can run more than once
        // for the same view.
        viewModel.initialize(args)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Rebinds whenever the fragment resumes. This is a no-op while cameraProvider is still
        // null.
        bindAllCameraUseCases()
    }

    override fun onDestroy() {
        // The processor is stopped only when the fragment itself is destroyed, not when its view
        // is.
        imageProcessor.stop()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner and enabled from the start, so back
        // presses go to viewModel.backPressed while the fragment is active. The empty
        // onBackPressed override below does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.backPressed()
            }
        })
    }

    private fun setupListeners() {
        // Must run before any bind call, because both bind methods read cameraSelector with !!.
        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        binding.closeImg.setOnClickListener {
            viewModel.closeClicked()
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.apply {
            cameraProviderLiveData.observe(viewLifecycleOwner) { provider ->
                cameraProvider = provider
                bindAllCameraUseCases()
            }

            // If the system says a rationale is due, the permission goes to the view model's
            // rationale channel instead of the system prompt. Otherwise the system request is
            // launched directly. The event wrapper makes sure each request is handled only once.
            checkPermission.observe(viewLifecycleOwner) { permission ->
                permission.getContentIfNotHandledOrNull()?.let { checkedPermission ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            checkedPermission
                        )
                    ) {
                        lifecycleScope.launch {
                            viewModel.permissionRationaleChannel.send(checkedPermission)
                        }
                    } else {
                        permissionRequestLauncher.launch(checkedPermission)
                    }
                }
            }

            // Shows the verified animation in place of the description. When the animation ends,
            // it clears processing, hides the animation and hides the overlay through postValue.
            // Each emission attaches a further listener.
            startSuccessAnimation.observe(viewLifecycleOwner) {
                binding.codeVerified.isVisible = true
                binding.descriptionTxt.isVisible = false
                binding.codeVerified.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        processing = false
                        binding.codeVerified.isVisible = false
                        overlayBoxVisible.postValue(false)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                binding.codeVerified.playAnimation()
            }

            appSettingsNavigation.observe(viewLifecycleOwner) {
                // Opens this app's details page in system settings as a new task, then finishes
                // the activity.
                it?.getContentIfNotHandledOrNull()?.let {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts(
                            "package", requireActivity().packageName, null
                        )
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    requireActivity().finish()
                }
            }

            closeVisible.observe(viewLifecycleOwner) {
                binding.closeImg.isVisible = it
            }

            scanBoxVisible.observe(viewLifecycleOwner) {
                binding.scanBoxLayout.isInvisible = !it
            }

            overlayBoxVisible.observe(viewLifecycleOwner) {
                binding.overlay.isVisible = it
            }

            // Drives the same overlay view as overlayBoxVisible, so whichever of the two emits
            // last decides its visibility.
            overlayBoxAfterErrorVisible.observe(viewLifecycleOwner) {
                binding.overlay.isVisible = it
            }

            spinnerVisible.observe(viewLifecycleOwner) {
                binding.spinner.isVisible = it
            }

            showDescription.observe(viewLifecycleOwner) {
                // Inserts the emitted value into the scan_qr_description string and makes the text
                // visible.
                binding.descriptionTxt.text = getString(R.string.scan_qr_description, it)
                binding.descriptionTxt.isVisible = true
            }

            requestMissingInfo.observe(viewLifecycleOwner) {
                val fragmentManager = parentFragmentManager
                // The emitted pair carries the value to show first and an optional default price
                // second.
                handleMissingInfoAlert(it.first, it.second, fragmentManager)
            }

            closeNavigation.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandledOrNull()?.let {
                    requireActivity().finish()
                }
            }

            bluetoothSettingsRequest.observe(viewLifecycleOwner) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivity(enableBtIntent)
            }

            locationSettingsRequest.observe(viewLifecycleOwner) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }

            amountToPay.observe(viewLifecycleOwner) {
                toPay = it
            }
        }
    }

    /**
     * The dialog's confirm action is routed to primaryConfirmButton. Its dismiss callback clears
     * processing and hides the overlay. A non-null dialog is added to dialogsShowed.
     */
    private fun handleMissingInfoAlert(value: String, defaultPrice: BigDecimal?, fragmentManager: FragmentManager) {
        val dialog = AlertDialogManager.showRequestMissingInfoDialog(
            requireActivity(),
            value,
            defaultPrice,
            fragmentManager,
            ::primaryConfirmButton
        ) { _: Boolean ->
            viewModel.processing = false
            binding.overlay.isVisible = false
        }
        dialog?.let {
            dialogsShowed.add(it)
        }
    }

    override fun onBackPressed() {
    }

    internal fun primaryConfirmButton(productCod: String, expireDate: String, priceNoCurrency: String) {
        lifecycleScope.launch {
            // BigDecimal parses plain numeric text, so "3.50" gives 3.50, while text such as
            // "3,50" throws NumberFormatException. The date string passes through
            // convertDateToLong first.
            viewModel.performAddTag(productCod, convertDateToLong(expireDate), BigDecimal(priceNoCurrency))
        }
    }

    @Suppress("SameParameterValue")
    private fun convertDateToLong(date: String): Long {
        // Uses the configuration locale and falls back to Locale.ITALY if that is null.
        val locale = resources.configuration.locale ?: Locale.ITALY
        val df = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", locale)
        // Appends an end-of-day time to a dd/MM/yyyy day, and parse returns epoch milliseconds in
        // the default time zone. Input that does not match the pattern makes parse throw
        // ParseException.
        val dateString = "$date 23:59:59"
        return df.parse(dateString).time
    }

    private fun bindAllCameraUseCases() {
        if (cameraProvider != null) {
            // unbindAll runs first, so calls from both onResume and the provider observer start
            // from nothing bound rather than stacking use cases.
            cameraProvider!!.unbindAll()

            bindPreviewUseCase()
            bindAnalysisUseCase()
        }
    }

    private fun bindPreviewUseCase() {
        if (previewUseCase != null) {
            cameraProvider!!.unbind(previewUseCase)
        }

        // A fresh Preview is built on each bind and attached to previewView's surface provider.
        previewUseCase = Preview.Builder()
            .build()
        previewUseCase!!.setSurfaceProvider(binding.previewView.surfaceProvider)
        cameraProvider!!.bindToLifecycle(/* lifecycleOwner= */ this, cameraSelector!!, previewUseCase)
    }

    private fun bindAnalysisUseCase() {
        if (analysisUseCase != null) {
            cameraProvider!!.unbind(analysisUseCase)
        }

        val builder = ImageAnalysis.Builder()

        analysisUseCase = builder.build()
        // The analyzer runs on the main executor, so frame processing and the scan callback happen
        // on the main thread. Only MlKitException is caught and printed; any other exception
        // propagates.
        analysisUseCase?.setAnalyzer(ContextCompat.getMainExecutor(requireContext())) { imageProxy ->
            try {
                imageProcessor.processImageProxy(imageProxy)
            } catch (e: MlKitException) {
                e.printStackTrace()
            }
        }

        // Binds with the fragment as lifecycle owner, so CameraX stops and restarts the use cases
        // as the fragment's lifecycle changes.
        cameraProvider!!.bindToLifecycle(/* lifecycleOwner= */ this, cameraSelector!!, analysisUseCase)
    }
}
