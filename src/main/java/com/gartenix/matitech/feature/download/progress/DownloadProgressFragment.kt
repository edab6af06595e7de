/*
 * Shows download progress for the mht passed as a navigation argument and navigates to the failed
 * or complete screen when the view model posts an event. onViewCreated attaches observers first,
 * then launches init in lifecycleScope with the external downloads directory. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.download.progress

import android.os.Bundle
import android.os.Environment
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
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.databinding.FragmentDownloadProgressBinding
import com.gartenix.matitech.utils.Event
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadProgressFragment : Hilt_DownloadProgressFragment() {

    private var _binding: FragmentDownloadProgressBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView span, because _binding is null
     * there.
     */
    private val binding get() = _binding!!


    // Viewmodel
    private val viewModel by viewModels<DownloadProgressViewModel>()
    /**
     * Typed navigation arguments; their mht value is handed to the view model's init.
     */
    private val args by navArgs<DownloadProgressFragmentArgs>()

    // fragment life cycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDownloadProgressBinding.inflate(inflater, container, false)

        val view = binding.root
        setupStatusBar(view)

        // Apply the system bar insets as margins
        ViewCompat.setOnApplyWindowInsetsListener(binding.textView) { view, windowInsets ->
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

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        lifecycleScope.launch {
            viewModel.init(
                args.mht,
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            )
        }
    }

    // observe viewmodel
    private fun observeViewModel() {
        // Attaches the base class's shared view model observers before this screen's own.
        super.observeViewModel(viewModel as BaseViewModel)

        // Each Event yields its content once, so re-observing after the view is recreated does not
        // navigate again; the string payload becomes the destination's argument.
        viewModel.downloadFailedNavigation.observe(viewLifecycleOwner) { event: Event<String> ->
            event.getContentIfNotHandledOrNull()?.let {
                findNavController().navigate(
                    DownloadProgressFragmentDirections.goToDownloadFailedAction(
                        it
                    )
                )
            }
        }

        viewModel.downloadCompleteNavigation.observe(viewLifecycleOwner) { event: Event<String> ->
            event.getContentIfNotHandledOrNull()?.let {
                findNavController().navigate(
                    DownloadProgressFragmentDirections.goToDownloadCompleteAction(
                        it
                    )
                )
            }
        }
    }

    /**
     * Back presses are handed to the view model instead of being handled here.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    // setup view
    private fun setupView() {
    }
}
