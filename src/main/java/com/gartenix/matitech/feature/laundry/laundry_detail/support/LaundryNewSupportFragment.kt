/*
 * Shows the laundry support hub, whose two cards open one detail-list destination and differ only
 * in the RequestRegex argument they pass. The view binding exists from onCreateView to
 * onDestroyView. Taps on both cards share one debounce timestamp. The toolbar's back button pops
 * the navigation back stack.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.LaundryNewSupportFragmentBinding
import com.gartenix.matitech.feature.laundry.laundry_detail.support.detail_list.LaundryNewSupportFragmentDetailListArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Laundry support hub: the FAQ and the support requests, each opening its list of types.
 */
@AndroidEntryPoint
class LaundryNewSupportFragment : Hilt_LaundryNewSupportFragment() {

    /**
     * The kind of support types a list asks the server for.
     */
    enum class RequestRegex {
        /**
         * The detail list gets one of these as its argument; FAQ.toRegex() gives "^FAQ" and
         * CST.toRegex() gives "^CST".
         */
        CST, FAQ;

        /**
         * The server matches the support types' codes against this pattern: those that start
         * with the request's name.
         */
        fun toRegex(): String = "^$name"
    }

    private var _binding: LaundryNewSupportFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Both cards share this timestamp, so a tap on one card also blocks a tap on the other within
     * the same second.
     */
    private var mLastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LaundryNewSupportFragmentBinding.inflate(inflater, container, false)
        // Applies the system bar insets as margins so the content is not drawn under the bars.
        // Returning CONSUMED stops the insets from reaching the scroll view's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollview) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // stays on the back stack.
        _binding = null
    }

    private fun setUpView() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.cardFaq.setOnClickListener {
            openList(RequestRegex.FAQ)
        }
        binding.cardSupportRequest.setOnClickListener {
            openList(RequestRegex.CST)
        }
    }

    private fun openList(request: RequestRegex) {
        // Rejects a second tap within 1000 ms so a double tap cannot navigate twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // The stamp is set before navigating. For example, taps at 0 ms and 400 ms navigate once,
        // and a tap at 1200 ms navigates again.
        mLastClickTime = SystemClock.elapsedRealtime()
        findNavController().navigate(
            R.id.goToLaundryNewSupportDetailList,
            LaundryNewSupportFragmentDetailListArgs(request).toBundle()
        )
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }
}
