/*
 * Hosts the support cards screen and forwards card and toolbar taps to SupportElementsViewModel as
 * enum-name strings. It navigates to the support detail destination when the view model emits
 * elementNavigation. The binding lives from onCreateView to onDestroyView. onViewCreated then
 * wires the listeners, subscribes to the view model and finally calls init, in that order.
 */
package com.gartenix.matitech.feature.support.support_elements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.databinding.FragmentSupportElementsBinding
import com.gartenix.matitech.utils.AwesomeFontManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportElementsFragment: Hilt_SupportElementsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window because of !!.
     */
    private var _binding: FragmentSupportElementsBinding? = null

    private val viewModel by viewModels<SupportElementsViewModel>()

    private val binding: FragmentSupportElementsBinding
        get() = _binding!!

    private var fontManager = AwesomeFontManager()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupportElementsBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)
        // Applies the system-bar insets as left, bottom and right margins, and leaves the top
        // inset unapplied. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree, since the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // init runs last, after the listeners and observers exist.
        viewModel.init()
    }

    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }
        binding.cardDashboard.setOnClickListener {
            // Each card sends its enum constant's name, such as "SYS_INTEGRITY", to the view
            // model.
            viewModel.supportElementClicked(SupportElementType.DASHBOARD.toString())
        }
        binding.cardSysIntegrity.setOnClickListener {
            viewModel.supportElementClicked(SupportElementType.SYS_INTEGRITY.toString())
        }
        binding.cardErp.setOnClickListener {
            viewModel.supportElementClicked(SupportElementType.ERP.toString())
        }
        binding.cardInstallation.setOnClickListener {
            viewModel.supportElementClicked(SupportElementType.INSTALLATION.toString())
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed. Only content the Event reports as not yet handled triggers
        // navigation, and the string becomes the detail argument.
        viewModel.elementNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                val action = SupportElementsFragmentDirections.goToSupportDetail(it)
                findNavController().navigate(action)
            }
        }
    }

}
