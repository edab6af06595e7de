/*
 * Shows the failed-download screen and forwards its three button clicks to
 * DownloadFailedViewModel, which decides what happens next. onCreateView inflates the binding and
 * lifts the cancel button above the system bars. onViewCreated then wires the clicks, subscribes
 * to three navigation streams and starts the view model with the "mht" argument. Each event either
 * pops back to the home or VM settings destination or opens the check-status screen.
 */
package com.gartenix.matitech.feature.download.failed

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
import com.gartenix.matitech.databinding.FragmentDownloadFailedBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadFailedFragment : Hilt_DownloadFailedFragment() {

    /**
     * Nullable backing field, set in onCreateView and cleared in onDestroyView; the non-null
     * accessor below throws if it is read outside that window.
     */
    private var _binding: FragmentDownloadFailedBinding? = null
    private val binding: FragmentDownloadFailedBinding get() = _binding!! // This property is only valid between onCreateView and onDestroyView.
    private val viewModel: DownloadFailedViewModel by viewModels()

    private val args: DownloadFailedFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDownloadFailedBinding.inflate(inflater, container, false)
        val view = binding.root
        setupStatusBar(view)

        // The listener runs each time insets are dispatched to the cancel button, so its margins
        // follow changes in the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnCancel) { insetView, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the insets as a margin to the view. This solution sets
            // only the bottom, left, and right dimensions.
            insetView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            // 41dp converted to pixels for the current screen density and truncated by toInt; at
            // density 2.0 this is 82px.
            val partialButtonSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                41F,
                resources.displayMetrics
            ).toInt()

            binding.btnCancel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Overwrites the margins set just above, forcing top to 0 and raising the button
                // by the bottom inset plus the 41dp offset, e.g. a 48px navigation bar at density
                // 2.0 gives 48+82=130px.
                setMargins(insets.left, 0, insets.right, insets.bottom+partialButtonSize)
            }

            // Return CONSUMED so the window insets don't keep passing
            // down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be garbage-collected while the
        // fragment instance itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // Runs after the observers are registered, in the fragment's lifecycleScope rather than
        // the view's.
        lifecycleScope.launch { viewModel.init(args.mht) }
    }

    private fun setupView() = with(binding) {
        btnCancel.setOnClickListener { viewModel.cancelClicked() }
        btnRetry.setOnClickListener { viewModel.retryDownloadClicked() }
        btnMakeCheck.setOnClickListener { viewModel.checkStatusClicked() }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.homeBackNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // inclusive=false keeps home_destination on the back stack and removes every
                // destination above it.
                findNavController().popBackStack(R.id.home_destination, false)
            }
        }

        viewModel.vmActionBackNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                findNavController().popBackStack(R.id.vm_settings_destination, false)
            }
        }

        viewModel.checkStatusNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // The event's non-null content becomes the argument of the check-status
                // destination.
                val action = DownloadFailedFragmentDirections.goToCheckStatusAction(it)
                findNavController().navigate(action)
            }
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
