/*
 * Drives a screen with three buttons whose clicks and back presses go to
 * TransferCompleteViewModel, and turns that view model's navigation events into back-stack pops or
 * a forward navigation. onCreateView inflates the binding and moves the go-back button clear of
 * the system bars. onViewCreated then wires the clicks, subscribes to the navigation events and
 * starts the view model with the mht argument. The binding exists only between onCreateView and
 * onDestroyView, so every binding access must fall inside that window.
 */
package com.gartenix.matitech.feature.transfer.complete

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
import com.gartenix.matitech.databinding.FragmentTransferCompleteBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransferCompleteFragment : Hilt_TransferCompleteFragment() {

    /**
     * Backing field, cleared in onDestroyView so the fragment does not keep the inflated views
     * after its view is gone.
     */
    private var _binding: FragmentTransferCompleteBinding? = null

    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, for
     * example from a callback that outlives the view.
     */
    private val binding
        get() = _binding!!

    private val viewModel: TransferCompleteViewModel by viewModels()
    /**
     * Read lazily from the fragment arguments through TransferCompleteFragmentArgs.fromBundle,
     * which throws if mht is absent.
     */
    private val args: TransferCompleteFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTransferCompleteBinding.inflate(inflater, container, false)

        setupStatusBar(binding.root)

        // Margins come from the system-bar insets plus 41dp extra at the bottom. For example, a
        // 63px navigation bar at density 2.75 gives a bottom margin of 63 + 112 = 175px, since 41
        // × 2.75 = 112.75 is truncated by toInt. Returning CONSUMED stops these insets from
        // reaching the button's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnGoBack) { v, insets ->
            // Get the system window insets
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemInsets.left
                bottomMargin = systemInsets.bottom
                rightMargin = systemInsets.right
            }

            // Extra bottom spacing of 41dp above the system bars
            val extraBottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                41f,
                resources.displayMetrics
            ).toInt()

            // Set margins for the bottom button to respect the navigation bar insets
            val params = binding.btnGoBack.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                systemInsets.left,        // Left margin
                0,                         // Top margin (0 since it's anchored to the bottom)
                systemInsets.right,       // Right margin
                systemInsets.bottom + extraBottom   // Bottom margin
            )

            // Assigning layoutParams requests a new layout, so the changed margins take effect.
            binding.btnGoBack.layoutParams = params

            // Consume the insets
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared here so the binding getter fails fast instead of touching detached views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        observeViewModel()

        // Started after the observers are attached. It runs in the fragment's lifecycleScope, so
        // it is cancelled when the fragment is destroyed, not just when its view is.
        lifecycleScope.launch { viewModel.init(args.mht) }
    }

    private fun setupView() {
        // Each button only forwards to the view model; any navigation happens later through the
        // events observed in observeViewModel.
        binding.btnChooseDifferentVm.setOnClickListener { viewModel.chooseDifferentVmClicked() }
        binding.btnGoBack.setOnClickListener { viewModel.goBackClicked() }
        binding.btnMakeCheck.setOnClickListener { viewModel.checkStatusClicked() }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and not
        // duplicated when the view is recreated. A null event content ends the callback without
        // navigating.
        viewModel.homeBackNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull() ?: return@observe
            // Pops back to the home destination and keeps it on the stack, because inclusive is
            // false.
            findNavController().popBackStack(R.id.home_destination, false)
        }
        viewModel.vmActionBackNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull() ?: return@observe
            // Same pattern, but returns to the vm settings destination.
            findNavController().popBackStack(R.id.vm_settings_destination, false)
        }
        viewModel.checkStatusNavigation.observe(viewLifecycleOwner) { event ->
            val existing = event.getContentIfNotHandledOrNull() ?: return@observe
            // The event's content becomes the argument of the check-status action.
            val action = TransferCompleteFragmentDirections.goToCheckStatusAction(existing)
            findNavController().navigate(action)
        }
    }

    /**
     * Back presses are handed to the view model, whose events then decide the destination.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
