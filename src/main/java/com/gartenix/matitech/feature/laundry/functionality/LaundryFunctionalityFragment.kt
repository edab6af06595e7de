/*
 * Shows the laundry functions screen. onCreateView inflates the binding and fits the scroll view
 * to the system bars. onViewCreated attaches the base observers to the view model and wires the
 * toolbar and the two cards. Each card tap navigates to its destination unless it comes within a
 * second of the last accepted tap. The binding exists only between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.laundry.functionality

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseFragment
import com.gartenix.matitech.databinding.FragmentLaundryFunctionalityBinding

/**
 * Entry to the laundry functions: alarm contacts and the event log.
 */
class LaundryFunctionalityFragment : BaseFragment() {
    private var _binding: FragmentLaundryFunctionalityBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: LaundryFunctionalityViewModel by viewModels()
    /**
     * Starts at 0, so the first tap passes: elapsedRealtime counts from boot.
     */
    private var mLastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLaundryFunctionalityBinding.inflate(inflater, container, false)

        // Only the left, right and bottom bar insets become margins; the top inset is not applied
        // here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollview) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            // Returning CONSUMED keeps the insets from reaching the scroll view's children.
            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.observeViewModel(viewModel)
        setUpView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so dropping the binding releases the destroyed views.
        _binding = null
    }

    private fun setUpView() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Both cards share mLastClickTime, so a second tap within 1000 ms is ignored.
        binding.cardAlarms.setOnClickListener {
            // Example: a tap accepted at 5000 ms blocks one at 5600 ms (600 < 1000) but lets one
            // at 6100 ms through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            findNavController().navigate(R.id.laundryAlarmsFragment)
        }

        binding.cardLogs.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            findNavController().navigate(R.id.laundryLogsFragment)
        }
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }
}
