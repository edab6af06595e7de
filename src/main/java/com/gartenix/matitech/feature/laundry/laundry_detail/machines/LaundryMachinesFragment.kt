/*
 * Shows the laundry's machines as a Compose list inside a view-binding layout and opens the detail
 * screen when a machine is tapped. The activity-scoped shared view model drives it: every resume
 * asks it for laundry info, and the laundry flow is collected while the view is started and passed
 * to loadItems. The list renders that model's filteredItems. A tapped machine is stored on the
 * model before navigating, and both the system back button and the toolbar pop the back stack.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.machines

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.databinding.LaundryMachinesFragmentBinding
import com.gartenix.matitech.feature.laundry.laundry_detail.screens.LaundryListScreen
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.SharedViewModel
import com.gartenix.matitech.network.models.LaundryMachine
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LaundryMachinesFragment : Hilt_LaundryMachinesFragment() {
    private var _binding: LaundryMachinesFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so the machine detail screen can share this instance and read the machine
     * selected here.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Elapsed-realtime time of the last accepted click; ignored clicks do not update it.
     */
    private var mLastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LaundryMachinesFragmentBinding.inflate(inflater, container, false)
        // Moves the system bar insets into the list's left, right and bottom margins, leaving the
        // top unchanged; returning CONSUMED keeps child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.machinesList) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.apply {
                leftMargin = systemBars.left
                bottomMargin = systemBars.bottom
                rightMargin = systemBars.right
            }
            v.layoutParams = mlp
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED

        }
        val view = binding.root
        setupStatusBar(view)
        binding.apply {
            // Ties the composition's disposal to the view tree lifecycle, so it ends with the view
            // and not with the fragment.
            machinesList.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            machinesList.setContent {
                // collectAsState recomposes the list each time filteredItems emits.
                val items = sharedViewModel.filteredItems.collectAsState()
                LaundryListScreen(items.value, ::navigateToDetail)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                onBackPressed()
            }
        }
        // With this fragment as owner, the callback is removed automatically when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSharedViewModel()
        setUpView()
    }

    private fun setUpView() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun observeLaundry() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves STARTED and restarts from a new collect when
            // it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.laundry.collect {
                    sharedViewModel.loadItems(it)
                }
            }
        }
    }

    private fun observeSharedViewModel() {
        super.observeViewModel(sharedViewModel)
        observeLaundry()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from the detail screen.
        sharedViewModel.getLaundryInfo(requireActivity())
    }

    /**
     * Stores the clicked machine and navigates to the machine detail screen.
     */
    internal fun navigateToDetail(item: LaundryMachine) {
        // Mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // Example: a click at 5000 ms is accepted and stored, one at 5600 ms is dropped (600 <
        // 1000), and one at 6000 ms is accepted.
        mLastClickTime = SystemClock.elapsedRealtime()
        // Set before navigating so the detail screen finds the selection already on the shared
        // model.
        sharedViewModel.utils.machine = item
        val action =
            LaundryMachinesFragmentDirections.goToLaundryMachineDetailFragment()
        findNavController().navigate(action)
    }

}
