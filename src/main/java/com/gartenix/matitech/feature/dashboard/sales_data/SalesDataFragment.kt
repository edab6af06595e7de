/*
 * Shows the sales-data screen as a toolbar, a tab strip and a ViewPager2. Its adapter depends on
 * whether the view model reports a laundry cashier desk origin. Back presses from both the system
 * and the toolbar icon go to the view model. The binding exists only between onCreateView and
 * onDestroyView, and the pager's margins track the system-bar insets.
 */
package com.gartenix.matitech.feature.dashboard.sales_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentSalesDataBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SalesDataFragment : Hilt_SalesDataFragment() {

    private var _binding: FragmentSalesDataBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    private val viewModel: SalesDataViewModel by viewModels()

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSalesDataBinding.inflate(inflater, container, false)
        val rootView = binding.root
        setupStatusBar(rootView)
        // Left, right and bottom system-bar insets become pager margins; the top inset is not
        // applied here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.pager) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            // Returning CONSUMED keeps the pager's children from applying the same insets again.
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupView()
    }

    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
        if(viewModel.salesDataUtils.isFromLaundryCashierDesk()){
            binding.pager.adapter = SalesDataAdapterLaundry(this)
        }else{
            binding.pager.adapter = SalesDataAdapter(this)
        }

        // Swiping is disabled, so pages change only when a tab is tapped.
        binding.pager.isUserInputEnabled = false
        // Tabs mirror the adapter's item count, so the graphs tab appears only when the adapter
        // reports two pages.
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            when (position) {
                0 -> {
                    // Removes the tooltip from the tab, leaving only the text label.
                    TooltipCompat.setTooltipText(tab.view, null)
                    tab.text = getString(R.string.sales_data_list_header)
                }

                1 -> {
                    TooltipCompat.setTooltipText(tab.view, null)
                    tab.text = getString(R.string.sales_data_graphs_header)
                }
            }

        }.attach()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
    }

}
