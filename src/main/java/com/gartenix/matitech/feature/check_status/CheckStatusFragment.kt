/*
 * Shows a list of status items for the string argument received through navigation, and sends back
 * navigation through the view model. onCreateView inflates the binding and keeps the scroll view
 * clear of the system bars. onViewCreated then wires the toolbar, attaches the LiveData observers
 * and launches the view model's init with that argument. The binding is the fragment's shared view
 * state and is only valid between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.check_status

import android.os.Bundle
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
import com.gartenix.matitech.databinding.FragmentCheckStatusBinding
import com.gartenix.matitech.feature.check_status.ui.StatusListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckStatusFragment : Hilt_CheckStatusFragment() {

    private val viewModel: CheckStatusViewModel by viewModels()
    private val args: CheckStatusFragmentArgs by navArgs()

    private var _binding: FragmentCheckStatusBinding? = null
    /**
     * Accessing this before onCreateView or after onDestroyView throws NullPointerException, so
     * use it only while the view exists.
     */
    private val binding: FragmentCheckStatusBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCheckStatusBinding.inflate(inflater, container, false)
        binding.apply {
            // Keep the scroll view clear of the system bars on the left, right and bottom
            ViewCompat.setOnApplyWindowInsetsListener(svMain) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = insets.left
                    bottomMargin = insets.bottom
                    rightMargin = insets.right
                }
                // Returning CONSUMED stops these insets from being passed on to svMain's children,
                // so they do not pad themselves a second time.
                WindowInsetsCompat.CONSUMED
            }
            setupStatusBar(root)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the fragment instance
        // itself lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // lifecycleScope belongs to the fragment, not its view, so this coroutine is cancelled
        // only when the fragment is destroyed.
        lifecycleScope.launch { viewModel.init(args.mht) }
    }

    private fun setupView() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                viewModel.toolbarNavigationClicked()
            }
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.statusItems.observe(viewLifecycleOwner) {
            // Each emission builds a new adapter, so the whole list is replaced rather than
            // updated item by item.
            binding.rvChecks.adapter = StatusListAdapter(it, requireContext())
        }

        viewModel.vmActionBackNavigation.observe(viewLifecycleOwner) {
            // Navigation happens only when the wrapper yields non-null content.
            it.getContentIfNotHandledOrNull()?.let {
                // With inclusive false, entries above vm_action_destination are popped and it
                // stays on top. If it is not on the back stack, nothing is popped.
                findNavController().popBackStack(R.id.vm_action_destination, false)
            }
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

}
