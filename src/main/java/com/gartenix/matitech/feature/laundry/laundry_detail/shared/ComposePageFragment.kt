/*
 * Shows the machine list in Compose inside a fragment and sends taps to the machine detail
 * destination. The list comes from the activity-scoped SharedViewModel, so every instance of this
 * fragment observes the same filteredItems flow. The tapped machine is stored in viewModel.utils
 * before navigating.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.shared

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.feature.laundry.laundry_detail.LaundryFragmentDirections
import com.gartenix.matitech.feature.laundry.laundry_detail.screens.LaundryListScreen
import com.gartenix.matitech.network.models.LaundryMachine
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComposePageFragment : Hilt_ComposePageFragment() {
    /**
     * Being activity-scoped, filter changes made elsewhere in the activity reach this list.
     */
    private val viewModel: SharedViewModel by activityViewModels()
    private var mLastClickTime: Long = 0

    override fun onBackPressed() {
        // We go with default
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, not to the fragment
            // instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // Collect the filtered list as State
                val machinesList by viewModel.filteredItems.collectAsState()

                LaundryListScreen(
                    items = machinesList,
                    navigate = ::navigateToDetail)
            }
        }
    }

    private fun navigateToDetail(machine: LaundryMachine){
        // Ignores taps within 1000 ms of the last accepted one: a tap at 5400 ms after one at 5000
        // ms does nothing, which prevents double navigation.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()

        // Set before navigating, because no navigation argument carries the machine.
        viewModel.utils.machine = machine
        findNavController().navigate(LaundryFragmentDirections.goToLaundryMachineDetailFragment())
    }

}
