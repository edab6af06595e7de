/*
 * Shows a settings screen for the item named by the navigation argument mht. Two cards navigate
 * onward with that same value, and a disable button hands it to VmActionViewModel. All three
 * buttons share one 1000 ms tap debounce through mLastClickTime. Back presses from the system or
 * the toolbar pop the back stack. The disable button is hidden once the view model's hideButton
 * event yields content.
 */
package com.gartenix.matitech.feature.vm_action

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.databinding.FragmentVmSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VmSettingsFragment : Hilt_VmSettingsFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. It is cleared there so
     * the fragment does not keep the destroyed view hierarchy alive, and reading binding outside
     * that window throws.
     */
    private var _binding: FragmentVmSettingsBinding? = null

    private val viewModel by viewModels<VmActionViewModel>()

    // This property is only valid after onCreateView.
    private val binding get() = _binding!!
    /**
     * Both the system back callback and the toolbar navigation icon route here, so back pops this
     * destination off the navigation stack.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    /**
     * Time of the last accepted tap, in SystemClock.elapsedRealtime milliseconds. All three click
     * handlers share it, so an accepted tap on any button blocks taps on the others for one
     * second. Because elapsedRealtime counts from boot, wall-clock changes do not affect it.
     */
    private var mLastClickTime : Long = 0

    // Navigation arguments
    private val args : VmSettingsFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from creation and registered with this fragment as lifecycle owner, so it
        // intercepts the system back press only while the fragment is started and is removed when
        // the fragment is destroyed.
        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentVmSettingsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setupStatusBar(root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.disable) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the insets as a margin to the view. Here the system is setting
            // only the bottom, left, and right dimensions, but apply whichever insets are
            // appropriate to your layout. You can also update the view padding
            // if that's more appropriate.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            // 20dp in pixels
            val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
            // This replaces the margins set just above: left, right and bottom become the
            // system-bar inset plus 20dp, and top becomes 20dp alone. For example, at density
            // 2.75, 20dp is 55 px, so a 66 px bottom inset gives a 121 px bottom margin.
            binding.disable.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(insets.left + margin, margin, insets.right + margin, insets.bottom + margin)
            }

            // Return CONSUMED if you don't want want the window insets to keep being
            // passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        binding.configParamCard.setOnClickListener {
            // preventing double, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                // Example: a tap at 5000 ms after one accepted at 4400 ms differs by 600 ms and is
                // dropped. mLastClickTime is not updated, so the window counts from the last
                // accepted tap.
                return@setOnClickListener
            }

            mLastClickTime = SystemClock.elapsedRealtime()
            // Forwards the same mht value this screen received to the goToEditParamsAction
            // destination.
            val newsDetailAction = VmSettingsFragmentDirections.goToEditParamsAction(args.mht)

            findNavController().navigate(newsDetailAction)
        }

        binding.sdResetCard.setOnClickListener {
            // preventing double, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }

            mLastClickTime = SystemClock.elapsedRealtime()
            // Same debounce and forwarding as the card above, but to the goToDownloadAction
            // destination.
            val newsDetailAction = VmSettingsFragmentDirections.goToDownloadAction(args.mht)

            findNavController().navigate(newsDetailAction)
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.disable.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }

            mLastClickTime = SystemClock.elapsedRealtime()


            // The button is not hidden here; it disappears only when the view model later emits on
            // hideButton, observed in observeViewModel.
            viewModel.startDisableModule(args.mht)

        }



    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Runs the superclass's observation setup for this view model before the hideButton
            // observer below is added.
            super.observeViewModel(viewModel)

            // Observed with viewLifecycleOwner, so the observer is removed when the view is
            // destroyed and does not touch binding after _binding is cleared. The button is hidden
            // only when getContentIfNotHandledOrNull returns non-null.
            hideButton.observe(viewLifecycleOwner) { event ->
                if (event.getContentIfNotHandledOrNull() != null) {
                    binding.disable.visibility = View.GONE
                }
            }
        }
    }
}
