/*
 * Hosts the Compose OverviewScreen inside a view-binding layout and routes its two actions. Check
 * status goes through OverviewViewModel, whose event carries a string that this fragment passes to
 * the check status navigation action. The stock card action runs the constructor callback or turns
 * the parent's pager. The binding lives from onCreateView to onDestroyView.
 */
package com.gartenix.matitech.feature.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentOverviewBinding
import com.gartenix.matitech.feature.overview.composables.OverviewScreen
import com.gartenix.matitech.feature.vm_action.VmActionFragmentDirections
import dagger.hilt.android.AndroidEntryPoint

/**
 * Overview tab of the machine screen. navigateToProdList is run when the stock card is tapped; a
 * page the system restored has none, so the card turns the machine screen's pager to its third page.
 */
@AndroidEntryPoint
class OverviewFragment(
    private val navigateToProdList: (() -> Unit)? = null
) : Hilt_OverviewFragment() {

    private var _binding: FragmentOverviewBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it at any other time throws.
     */
    private val binding get() = _binding!!

    private val viewModel: OverviewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        binding.mainView.setContent {
            OverviewScreen(
                goToCheckStatus = { viewModel.checkStatusClicked() },
                navigateToProdList = navigateToProdList ?: {
                    // requireParentFragment and requireView throw if there is no parent fragment
                    // or it has no view yet; passing true animates the page change.
                    requireParentFragment().requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(2, true)
                }
            )
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.checkStatusNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // Navigation happens only when the event yields non-null content, and that string
                // becomes the action's argument.
                findNavController().navigate(VmActionFragmentDirections.goToCheckStatusAction(it))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
