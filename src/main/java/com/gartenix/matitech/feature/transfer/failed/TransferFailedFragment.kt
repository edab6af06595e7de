/*
 * Shows the failed-transfer screen: it inflates the binding, offsets the cancel button from the
 * system bars, wires three buttons to the view model and turns the view model's one-shot
 * navigation events into back-stack pops. The mht navigation argument is passed to the view model
 * once the view exists. The binding lives only between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.transfer.failed

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentTransferFailedBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransferFailedFragment : Hilt_TransferFailedFragment() {

    private var _binding: FragmentTransferFailedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: TransferFailedViewModel by viewModels()
    private val args: TransferFailedFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTransferFailedBinding.inflate(inflater, container, false)
        val view: View = binding.root
        setupStatusBar(view)
        
        // Create ViewCompat listener to apply insets to btnCancel.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.btnCancel
        ) { v: View, windowInsets: WindowInsetsCompat ->
            val insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the insets as margins to the view.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            // Converts the extra 41dp gap into pixels; at density 2.0 that is 82px.
            val dpTransformInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                41f, resources.displayMetrics
            ).toInt()
            val params = binding.btnCancel.layoutParams as ViewGroup.MarginLayoutParams
            // These margins replace the ones set just above and leave the top at 0; with a 48px
            // bottom bar inset and 82px extra, the bottom margin becomes 130px.
            params.setMargins(
                insets.left,
                0,
                insets.right,
                insets.bottom + dpTransformInPx
            )
            binding.btnCancel.layoutParams = params
            // Returning CONSUMED keeps the insets from being passed on below btnCancel.
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // init runs in a coroutine tied to the fragment's lifecycle, not the view's.
        lifecycleScope.launch {
            viewModel.init(args.mht)
        }
    }

    private fun setupView() {
        binding.btnCancel.setOnClickListener { viewModel.cancelClicked() }
        binding.btnChooseDifferentVm.setOnClickListener { viewModel.chooseDifferentVmClicked() }
        binding.btnRetry.setOnClickListener { viewModel.retryClicked() }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.homeBackNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // Pops the entries above the home destination and leaves it on top.
                findNavController().popBackStack(R.id.home_destination, false)
            }
        }
        viewModel.vmActionBackNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // Same pop, but back to the VM settings destination.
                findNavController().popBackStack(R.id.vm_settings_destination, false)
            }
        }
    }


    /**
     * Back presses are routed to the view model rather than handled here.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
