/*
 * Shows the screen reached after a download completes. It forwards button clicks and back presses
 * to DownloadCompleteViewModel and turns the view model's one-shot events into navigation or a
 * system folder picker. onCreateView inflates the binding and fits the cancel button to the system
 * bar insets. onViewCreated wires the click listeners, subscribes to the events and only then
 * starts viewModel.init with the mht navigation argument. A folder chosen in the picker comes back
 * through the result launcher and is handed to viewModel.uriSelected.
 */
package com.gartenix.matitech.feature.download.complete

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentDownloadCompleteBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DownloadCompleteFragment : Hilt_DownloadCompleteFragment() {

    private var _binding: FragmentDownloadCompleteBinding? = null
    /**
     * Throws if read outside the view lifecycle, that is before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: DownloadCompleteViewModel by viewModels()
    private val args: DownloadCompleteFragmentArgs by navArgs()

    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts, as the Activity Result API requires. A cancelled pick with no data intent, or an
     * intent without a URI, is ignored.
     */
    private val openDocumentTreeRequestLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result?.data?.let { intent ->
                val data = intent.data
                Timber.d("FOUND FILE URI: -> ${data}")
                data?.let { viewModel.uriSelected(it) }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentDownloadCompleteBinding.inflate(inflater, container, false)

        // Keeps the cancel button clear of the system bars by recomputing its margins whenever
        // insets are dispatched.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnCancel) { view, insets ->
            // Get the correct insets
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = systemBarInsets.left
            params.bottomMargin = systemBarInsets.bottom
            params.rightMargin = systemBarInsets.right
            view.layoutParams = params

            // Now, reserve space at the bottom
            val bottomPaddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                41F,
                resources.displayMetrics
            ).toInt()
            // These margins replace the ones set just above: left and right come from the insets,
            // top is 0, and bottom is the inset plus 41dp. For example, a 48px bottom inset at
            // density 2 gives 48 + 82 = 130px.
            val mLayoutParams = binding.btnCancel.layoutParams as ViewGroup.MarginLayoutParams
            mLayoutParams.setMargins(
                systemBarInsets.left, 0, systemBarInsets.right,
                systemBarInsets.bottom + bottomPaddingPx
            )
            binding.btnCancel.layoutParams = mLayoutParams
            // Return CONSUMED if you don't want child views to get the insets
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference while the fragment instance may live on, for example
        // on the back stack. The binding must not be used after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // Observers are registered before init starts. The coroutine is tied to the fragment's
        // lifecycleScope, not the view's.
        lifecycleScope.launch {
            viewModel.init(args.mht)
        }
    }

    private fun setupView() {
        binding.btnCancel.setOnClickListener {
            viewModel.cancelClicked()
        }

        binding.btnChooseDifferentVm.setOnClickListener {
            viewModel.chooseDifferentVmClicked()
        }

        binding.btnStartTransfer.setOnClickListener {
            viewModel.startTransferClicked()
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        with(viewModel) {
            // Each event's content is taken at most once through getContentIfNotHandledOrNull, so
            // re-observing does not repeat the navigation.
            homeBackNavigation.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrNull()?.let {
                    // With inclusive set to false, the home destination stays on the stack and
                    // everything above it is popped.
                    findNavController().popBackStack(R.id.home_destination, false)
                }
            }
            vmActionBackNavigation.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrNull()?.let {
                    findNavController().popBackStack(R.id.vm_settings_destination, false)
                }
            }

            // The pair is passed in swapped order: second becomes the action's first argument and
            // first becomes its second.
            transferNavigation.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrNull()?.let { pair ->
                    findNavController().navigate(
                        DownloadCompleteFragmentDirections.goToTransferProgressAction(
                            pair.second,
                            pair.first
                        )
                    )
                }
            }

            openDocumentTree.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrNull()?.let {
                    // Launches the system folder picker. Its result arrives in
                    // openDocumentTreeRequestLauncher.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    openDocumentTreeRequestLauncher.launch(intent)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back presses are forwarded to the view model rather than handled here.
        viewModel.onBackPressed()
    }
}
