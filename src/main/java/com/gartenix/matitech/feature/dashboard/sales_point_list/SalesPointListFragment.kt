/*
 * Shows the list of sales points in a Compose view hosted inside a view-binding layout and
 * forwards user actions to SalesPointListViewModel. onCreateView inflates the binding and fits the
 * list to the system bars. onViewCreated starts the view model's init with the dashboard filter
 * type, then subscribes to its LiveData streams for content and navigation. The handlers read
 * salePointItemUtils fields with !!, so those fields must already be set when each event fires.
 */
package com.gartenix.matitech.feature.dashboard.sales_point_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentSalesPointListBinding
import com.gartenix.matitech.feature.dashboard.sales_point_list.composables.SalePointList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SalesPointListFragment : Hilt_SalesPointListFragment() {


    private var _binding: FragmentSalesPointListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val viewModel: SalesPointListViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed only for layout params; the fragment manager attaches the root
        // itself.
        _binding = FragmentSalesPointListBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)

        // Keep the compose list clear of the system bars (except the top edge)
        ViewCompat.setOnApplyWindowInsetsListener(binding.salePointList) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            // Consuming the insets here keeps them from reaching the composed content as well, so
            // they are not applied twice.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view, for example on the
        // back stack.
        _binding = null
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs in a coroutine on the fragment's lifecycleScope, with the filter type taken
        // from dashBoardUtils.
        lifecycleScope.launch {
            viewModel.init(viewModel.dashBoardUtils.filterType)
        }
        observeViewModel()
        setupView()
    }

    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)

        viewModel.vmActionNavigation.observe(viewLifecycleOwner) {
            // The event is handled only once, so re-observing after the view is recreated does not
            // navigate again. All five detail values must be non-null here, or the !! throws
            // before navigating.
            it.getContentIfNotHandledOrNull()?.let { vmDetails ->
                val serialNumberVm = viewModel.salePointItemUtils.serialNumberVm!!
                val serialNumberMht = viewModel.salePointItemUtils.serialNumberMht!!
                val vmTypeCode = viewModel.salePointItemUtils.vmTypeCode!!
                val sysVersion = viewModel.salePointItemUtils.sysVersion!!
                val refillEnabled = viewModel.salePointItemUtils.refillEnabled!!

                val action = SalesPointListFragmentDirections.goToVmDetails(
                    serialNumberVm, serialNumberMht, vmTypeCode, sysVersion, refillEnabled
                )
                findNavController().navigate(action)
            }
        }

        viewModel.setContent.observe(viewLifecycleOwner) {
            binding.salePointList.visibility = View.VISIBLE
            // Each emission replaces the whole composition with the current list.
            binding.salePointList.setContent {
                // visible is always true, so the fade-in plays once when the content is first
                // composed.
                AnimatedVisibility(
                    visible = true,
                    enter = fadeIn(),
                ) {
                    val list = viewModel.salePointItemUtils.list!!
                    SalePointList(list) {
                        lifecycleScope.launch {
                            // The tapped item's serialNumber must be non-null; serialNumberEng is
                            // passed as it is.
                            viewModel.getModuleDetail(it.serialNumber!!, it.serialNumberEng)
                        }
                    }
                }
            }
        }

        viewModel.goToOverViewFragment.observe(viewLifecycleOwner) {
            // A one-shot event, like vmActionNavigation, so the overview screen is opened only
            // once per emission.
            it.getContentIfNotHandledOrNull()?.let {
                findNavController().navigate(R.id.marteOverview)
            }
        }
    }


}
