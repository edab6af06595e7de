/*
 * Camera screen that captures a photo, driven by one-shot events from CaptureRefillViewModel. The
 * view model asks for the camera permission, the app settings page, a camera start, or a photo
 * under a given file name. The fragment carries out each request and reports back through
 * permissionRequestResult, captureSuccess or captureError. Camera use cases are bound to the view
 * lifecycle once the asynchronous ProcessCameraProvider is ready, and a capture requested before
 * that point is dropped.
 */
package com.gartenix.matitech.feature.capture_refill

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
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.databinding.FragmentCaptureRefillBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class CaptureRefillFragment : Hilt_CaptureRefillFragment() {

    private val viewModel: CaptureRefillViewModel by viewModels()
    private val args: CaptureRefillFragmentArgs by navArgs()

    private var _binding: FragmentCaptureRefillBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!

    /**
     * Filled in asynchronously once the provider future completes; until then,
     * bindAllCameraUseCases returns without doing anything.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var previewUseCase: Preview? = null
    /**
     * Null until the camera is bound, and takePhoto silently skips any capture requested in that
     * window.
     */
    private var imageCaptureUseCase: ImageCapture? = null
    private val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; the grant result goes straight to the view model.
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
        _binding = FragmentCaptureRefillBinding.inflate(inflater, container, false)

        setupStatusBar(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }
        binding.btnCapture.setOnClickListener {
            viewModel.captureClicked()
        }
        observeViewModel()
        // Runs after all observers are attached, passing the mht navigation argument.
        viewModel.init(args.mht)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views; the provider listener checks it so that a late
        // future does not bind to a destroyed view.
        _binding = null
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.startCameraUseCase.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
                // The listener runs on the main thread after the future completes, so get()
                // returns without blocking, but the view may already be gone by then.
                cameraProviderFuture.addListener({
                    cameraProvider = cameraProviderFuture.get()
                    if (_binding != null) bindAllCameraUseCases()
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
                // A package URI opens this app's own details page in the system settings.
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireActivity().packageName, null)
                )
                startActivity(intent)
            }
        }

        // The photo is saved under the name the view model gives, then shown for confirmation.
        viewModel.takePhotoUseCase.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { name ->
                takePhoto(File(requireContext().cacheDir, name))
            }
        }
    }

    private fun takePhoto(file: File) {
        val imageCapture = imageCaptureUseCase ?: return
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // savedUri may be null, in which case a file URI of the target file is used
                    // instead.
                    val savedUri = outputFileResults.savedUri ?: Uri.fromFile(file)
                    viewModel.captureSuccess(savedUri, requireContext().contentResolver)
                }

                override fun onError(exception: ImageCaptureException) {
                    exception.printStackTrace()
                    viewModel.captureError()
                }
            }
        )
    }

    private fun bindAllCameraUseCases() {
        val provider = cameraProvider ?: return
        // Unbinding first lets a repeated start event rebind without stacking extra use cases on
        // the camera.
        provider.unbindAll()

        previewUseCase = Preview.Builder().build().also {
            it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        }
        imageCaptureUseCase = ImageCapture.Builder().build()

        // Bound to the view lifecycle owner, so the camera closes when the view is destroyed, not
        // only when the fragment is destroyed.
        provider.bindToLifecycle(viewLifecycleOwner, cameraSelector, previewUseCase, imageCaptureUseCase)
    }
}
