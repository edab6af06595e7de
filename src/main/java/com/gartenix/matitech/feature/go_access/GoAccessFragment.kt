/*
 * Scans QR codes with the camera, passes them to the ViewModel, and mirrors the ViewModel's state
 * in the views. onViewCreated builds the camera selector, registers the observers and then calls
 * initialize. The ViewModel's checkPermission event leads either to the rationale channel or to
 * the system permission dialog, and that dialog's result can call initialize again. When the
 * ViewModel delivers a ProcessCameraProvider, bindAllCameraUseCases binds a preview and an
 * analysis use case. Each analysed frame goes to imageProcessor, whose callback onBarcodeScanned
 * sends the result to barcodeChannel.
 */
package com.gartenix.matitech.feature.go_access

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
import android.view.ViewGroup.MarginLayoutParams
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.common.Barcode
import com.gartenix.matitech.databinding.GoAccessFragmentBinding
import com.sitael.vending.util.barcode.BarcodeScannerProcessor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GoAccessFragment : Hilt_GoAccessFragment() {
    private val viewModel: GoAccessViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private var _binding: GoAccessFragmentBinding? = null
    // 256 selects QR codes only
    private val imageProcessor = BarcodeScannerProcessor(256, ::onBarcodeScanned)
    private var barcodeScanned: Barcode? = null
    private var analysisUseCase: ImageAnalysis? = null
    private var previewUseCase: Preview? = null
    /**
     * Stays null until cameraProviderLiveData delivers a provider, and every bind call is skipped
     * while it is null.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Built in setupListeners and dereferenced with !! when use cases are bound, so it must be set
     * before any provider arrives.
     */
    private var cameraSelector: CameraSelector? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private val permissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        // initialize runs again when the permission was granted or a rationale is now due, so the
        // ViewModel rechecks the permission state; a permanent denial does not ask again at once.
        if (granted || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA))
            viewModel.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            GoAccessFragmentBinding.inflate(inflater,container,false).apply {
                // Applies the system bar insets as left, bottom and right margins so the scan box
                // clears the bars; the top inset is not applied.
                ViewCompat.setOnApplyWindowInsetsListener(scanBoxLayout) { view, windowInsets ->
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.updateLayoutParams<MarginLayoutParams> {
                        leftMargin = insets.left
                        bottomMargin = insets.bottom
                        rightMargin = insets.right
                    }
                    // Return CONSUMED if you don't want the window insets to keep being
                    // passed down to descendant views.
                    WindowInsetsCompat.CONSUMED
                }
            }.also { _binding = it}.root
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
        // Called after the observers are registered, so events emitted during initialization
        // already have an observer.
        viewModel.initialize()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding together with the view; the fragment instance itself can outlive
        // it.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the camera each time the fragment resumes, for example after the permission
        // dialog or a settings screen, and does nothing before a provider exists.
        bindAllCameraUseCases()
    }

    override fun onDestroy() {
        // Stopped in onDestroy rather than onDestroyView because the processor is a fragment field
        // that survives view recreation.
        imageProcessor.stop()
        super.onDestroy()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so back presses go to the ViewModel instead of default handling.
        // Registering with this fragment as owner ties the callback to the fragment's lifecycle.
        val callback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.backPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun setupListeners() {
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        binding.closeImg.setOnClickListener {
            viewModel.closeClicked()
        }


    }
    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.apply {
            cameraProviderLiveData.observe(viewLifecycleOwner) {
                // The provider is stored and bound only when the event yields content; a null
                // result leaves the camera untouched.
                it.getContentIfNotHandledOrNull()?.let {provider ->
                    cameraProvider = provider
                    bindAllCameraUseCases()
                }
            }
            checkPermission.observe(viewLifecycleOwner) {event
                ->
                event.getContentIfNotHandledOrNull()?.let { permission ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),permission))
                        lifecycleScope.launch {
                            permissionRationaleChannel.send(permission)
                        }
                    else
                        permissionRequestLauncher.launch(permission)
                }
            }
            startSuccessAnimation.observe(viewLifecycleOwner) {
                // Shows the verified animation and the description text, then plays the animation.
                binding.codeVerified.apply {
                    visibility = View.VISIBLE
                    binding.descriptionTxt.visibility = View.VISIBLE
                    addAnimatorListener(object : Animator.AnimatorListener{
                        override fun onAnimationStart(animation: Animator) { }
                        override fun onAnimationEnd(animation: Animator) { }
                        override fun onAnimationCancel(animation: Animator) { }
                        override fun onAnimationRepeat(animation: Animator) { }
                    })
                    playAnimation()
                }
            }
            closeVisible.observe(viewLifecycleOwner) {
                binding.closeImg.isVisible = it
            }
            scanBoxVisible.observe(viewLifecycleOwner) {
                binding.scanBoxLayout.apply {
                    // isInvisible keeps the scan box's layout space when it is hidden, whereas the
                    // overlay below becomes GONE through isVisible.
                    isInvisible = !it
                }
            }
            overlayBoxVisible.observe(viewLifecycleOwner) {
                binding.overlay.apply {
                    isVisible = it
                }
            }
            appSettingsNavigation.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrNull()?.let {
                    // Opens this app's details page in system settings and then finishes the
                    // hosting activity.
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireActivity().packageName, null)
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(this)
                        requireActivity().finish()
                    }
                }
            }
            closeNavigation.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrNull()?.let {
                    requireActivity().finish()
                }
            }
            bluetoothSettingsRequest.observe(viewLifecycleOwner) {
                // Starts the system Bluetooth enable request without waiting for a result.
                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
            locationSettingsRequest.observe(viewLifecycleOwner) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }

    }

    private fun bindAllCameraUseCases() {

        if (cameraProvider != null) {
            // Removes every use case bound to this provider, so preview and analysis are rebound
            // from scratch each time.
            cameraProvider!!.unbindAll()
            bindPreviewUseCase()
            bindAnalysisUseCase()
        }
    }
    private fun bindPreviewUseCase() {
        previewUseCase?.let {
            cameraProvider!!.unbind(it)
        }
        // A new Preview is built on each bind and attached to previewView's surface.
        previewUseCase = Preview.Builder()
            .build()
        previewUseCase!!.setSurfaceProvider(binding.previewView.surfaceProvider)
        // Bound to the fragment's lifecycle rather than viewLifecycleOwner, so the camera starts
        // and stops with the fragment.
        cameraProvider!!.bindToLifecycle(/* lifecycleOwner= */ this, cameraSelector!!, previewUseCase)

    }
    private fun bindAnalysisUseCase() {
        analysisUseCase?.let {
            cameraProvider!!.unbind(it)
        }
        analysisUseCase = ImageAnalysis.Builder()
            .build()
        // Frames are analysed on the main thread executor. An MlKitException only prints its stack
        // trace, so that frame is skipped and analysis goes on.
        analysisUseCase?.setAnalyzer(ContextCompat.getMainExecutor(requireContext())) { imageProxy ->
            try {
                imageProcessor.processImageProxy(imageProxy)
            } catch (e: MlKitException) {
                e.printStackTrace()
            }
        }
        cameraProvider!!.bindToLifecycle(this, cameraSelector!!, analysisUseCase)
    }
    private fun onBarcodeScanned(barcode: Barcode) {
        // Launched in lifecycleScope because send suspends; the coroutine is cancelled when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            barcodeScanned = barcode
            viewModel.barcodeChannel.send(barcode)
        }
    }

    /**
     * Empty body; back presses reach the ViewModel through the dispatcher callback registered in
     * onAttach.
     */
    override fun onBackPressed() {}

}
