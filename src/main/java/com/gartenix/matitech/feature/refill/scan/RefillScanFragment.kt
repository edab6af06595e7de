/*
 * Shows a back-camera preview, scans barcodes from it, and hands the first code read back to the
 * previous screen. RefillScanViewModel drives the flow through events: a permission request,
 * camera start, opening app settings, and navigation. Each event is read through
 * getContentIfNotHandledOrNull. The fragment reports permission results, toolbar clicks, back
 * presses and scanned barcodes back to the view model. Camera use cases follow the view lifecycle,
 * while the barcode processor lives until the fragment is destroyed.
 */
package com.gartenix.matitech.feature.refill.scan

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.common.Barcode
import com.gartenix.matitech.databinding.FragmentRefillScanBinding
import com.gartenix.matitech.feature.refill.detail.RefillDetailFragment
import com.sitael.vending.util.barcode.BarcodeScannerProcessor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefillScanFragment : Hilt_RefillScanFragment() {

    /**
     * Created by the Hilt-wrapped default factory from the base class, so the view model's
     * dependencies are injected.
     */
    private val viewModel: RefillScanViewModel by viewModels()

    private var _binding: FragmentRefillScanBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!

    /**
     * Filled asynchronously once the provider future completes. Until then it is null, and
     * bindAllCameraUseCases() returns without binding.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var previewUseCase: Preview? = null
    /**
     * Kept in a field so that onBarcodeScanned can unbind only the analysis use case and leave the
     * preview bound.
     */
    private var analysisUseCase: ImageAnalysis? = null
    private val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()

    /**
     * The formats are combined with bitwise or into one mask: QR, EAN-13, EAN-8, UPC-A and Code
     * 128. Every decoded barcode is passed to onBarcodeScanned.
     */
    private val imageProcessor = BarcodeScannerProcessor(
        Barcode.FORMAT_QR_CODE or Barcode.FORMAT_EAN_13 or Barcode.FORMAT_EAN_8 or Barcode.FORMAT_UPC_A or Barcode.FORMAT_CODE_128,
        ::onBarcodeScanned
    )

    /**
     * Registered as a field initialiser, before the fragment is created, as
     * registerForActivityResult requires. The granted flag is forwarded unchanged to the view
     * model.
     */
    private val permissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        viewModel.permissionRequestResult(granted)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentRefillScanBinding.inflate(inflater, container, false)

        setupStatusBar(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }
        // Observers are attached before init() so they are already in place for whatever init()
        // posts.
        observeViewModel()
        viewModel.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means any later access through binding throws instead of
        // reaching a destroyed view.
        _binding = null
    }

    override fun onDestroy() {
        // The processor belongs to the fragment, not the view, so it is stopped only when the
        // fragment itself is destroyed.
        imageProcessor.stop()
        super.onDestroy()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.startCameraUseCase.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                // The listener runs on the main executor, so bindAllCameraUseCases() touches the
                // binding and the lifecycle owner on the main thread.
                val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
                cameraProviderFuture.addListener({
                    cameraProvider = cameraProviderFuture.get()
                    bindAllCameraUseCases()
                }, ContextCompat.getMainExecutor(requireContext()))
            }
        }

        viewModel.requestCameraPermission.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                permissionRequestLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        viewModel.appSettingsNavigation.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                // The "package" URI built from this app's package name opens this app's details
                // page in system settings.
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireActivity().packageName, null)
                )
                startActivity(intent)
            }
        }

        // The code goes back to the refill detail through its back-stack entry's SavedStateHandle.
        viewModel.barcodeScannedNavigation.observe(viewLifecycleOwner) {
            // The barcode is written before popping so that the previous entry finds it under
            // SAVED_STATE_KEY. With no previous entry, the write is skipped but the pop still
            // happens.
            it.getContentIfNotHandledOrNull()?.let { barcode ->
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    RefillDetailFragment.SAVED_STATE_KEY,
                    barcode
                )
                findNavController().popBackStack()
            }
        }

        viewModel.backNavigation.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Invoked by imageProcessor through the ::onBarcodeScanned reference passed to its
     * constructor.
     */
    private fun onBarcodeScanned(barcode: Barcode) {
        // One code is enough: analysis stops so later frames do not navigate again.
        analysisUseCase?.let { cameraProvider?.unbind(it) }
        viewModel.barcodeScanned(barcode)
    }

    private fun bindAllCameraUseCases() {
        val provider = cameraProvider ?: return
        // Unbinding everything first means that a repeated camera-start event rebinds cleanly
        // instead of binding the use cases a second time.
        provider.unbindAll()

        previewUseCase = Preview.Builder().build().also {
            it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        }
        analysisUseCase = ImageAnalysis.Builder().build().also {
            // Frames are analysed on the main thread. An MlKitException from a single frame is
            // printed, and analysis continues with the next frame.
            it.setAnalyzer(ContextCompat.getMainExecutor(requireContext())) { imageProxy ->
                try {
                    imageProcessor.processImageProxy(imageProxy)
                } catch (e: MlKitException) {
                    e.printStackTrace()
                }
            }
        }

        // Bound to viewLifecycleOwner, so the camera stops with the view, not with the
        // longer-lived fragment.
        provider.bindToLifecycle(viewLifecycleOwner, cameraSelector, previewUseCase, analysisUseCase)
    }
}
