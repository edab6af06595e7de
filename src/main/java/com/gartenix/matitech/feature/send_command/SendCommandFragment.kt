/*
 * Shows a list of commands for the "mht" navigation argument, with SendCommandViewModel supplying
 * the items and handling clicks and navigation. onCreateView inflates the binding and adds
 * system-bar insets to the list's margins. onViewCreated then connects the toolbar and adapter,
 * starts observing, and launches viewModel.init(args.mht). Adapter clicks return to the view model
 * through onCommandItemClick. The binding exists only from onCreateView until onDestroyView, so
 * every binding access must fall inside that window.
 */
package com.gartenix.matitech.feature.send_command

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.databinding.FragmentSendCommandBinding
import com.gartenix.matitech.feature.send_command.models.BaseCommandItem
import com.gartenix.matitech.feature.send_command.ui.CommandAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SendCommandFragment : Hilt_SendCommandFragment() {

    private var _binding: FragmentSendCommandBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that span.
     */
    private val binding get() = _binding!!

    private val viewModel: SendCommandViewModel by viewModels()
    private val args: SendCommandFragmentArgs by navArgs()

    /**
     * Lazy because requireContext() throws while the fragment is detached; the first read is at
     * setupView, after the view exists.
     */
    private val commandAdapter by lazy {
        CommandAdapter(::onCommandItemClick, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSendCommandBinding.inflate(inflater, container, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.rvCommands) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Only left, right and bottom insets become margins, so the last items stay clear of
            // the navigation bar and the top is not changed here.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            // Returning CONSUMED stops these insets from being passed on to the list's children.
            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()

        // Uses the fragment's lifecycleScope rather than the view's, so a view recreation does not
        // cancel init, but destroying the fragment does.
        lifecycleScope.launch {
            viewModel.init(args.mht)
        }
    }

    private fun setupView() = binding.apply {
        toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }
        rvCommands.adapter = commandAdapter
    }

    private fun observeViewModel() = viewModel.apply {
        // Runs the base class's observation of this view model before adding the list observer.
        super.observeViewModel(this)
        commandItems.observe(viewLifecycleOwner) {
            commandAdapter.submitList(it)
        }
    }

    /**
     * Public because the adapter receives it as a function reference; each click starts its own
     * coroutine in lifecycleScope.
     */
    fun onCommandItemClick(commandItem: BaseCommandItem) {
        lifecycleScope.launch {
            viewModel.commandItemClicked(commandItem)
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
