/*
 * Shows the support screen and turns taps on its three cards into navigation through the view
 * model. A card click that passes the one-second debounce calls a view-model method, which posts
 * an event. An observer on that event navigates along the matching action from
 * SupportFragmentDirections. The binding exists only between onCreateView and onDestroyView, so
 * listeners and observers are attached in onViewCreated, after inflation.
 */
package com.gartenix.matitech.feature.support

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.databinding.FragmentSupportBinding
import com.gartenix.matitech.utils.AwesomeFontManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment() {

    private val viewModel: SupportViewModel by viewModels()

    private var _binding: FragmentSupportBinding? = null
    /**
     * Non-null accessor that is valid only while the view exists; reading it after onDestroyView
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Time of the last accepted card click on the elapsedRealtime clock. All three cards share it,
     * so a tap on one card also blocks the other cards for one second.
     */
    private var mLastClickTime: Long = 0
    private var fontManager = AwesomeFontManager()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupportBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)
        // Sets the root's left, right and bottom margins to the system bar insets and leaves the
        // top margin unchanged. Returning CONSUMED keeps the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the insets as margins to the view.
            val lp =
                (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = insets.left
                    bottomMargin = insets.bottom
                    rightMargin = insets.right
                }
            v.layoutParams = lp
            WindowInsetsCompat.CONSUMED

        }
        return binding.root
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
    }

    private fun setupView() {
        // The toolbar's navigation click goes through the view model and is not debounced.
        binding.toolbar.setNavigationOnClickListener { viewModel.toolbarNavigationClicked() }
        binding.cardFaq.setOnClickListener {
            // Example: a click at 5000 ms after one accepted at 4400 ms gives 600, which is below
            // 1000, so it is dropped. mLastClickTime is not updated, so the block still ends at
            // 5400 ms.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            viewModel.supportFaqClicked()
        }

        binding.cardPdfDownload.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            viewModel.downloadPdfClicked()
        }
        binding.unbindNfcUserTag.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            viewModel.navigateToUnbindCard()
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Observers are bound to viewLifecycleOwner so they are removed with the view, and they
        // navigate only when getContentIfNotHandledOrNull returns non-null.
        viewModel.faqNavigation.observe(viewLifecycleOwner, Observer {
            if (it.getContentIfNotHandledOrNull() != null) {
                val actions =
                    SupportFragmentDirections.goToSupportElements()
                findNavController().navigate(actions)
            }
        })
        viewModel.downloadPdfNavigation.observe(viewLifecycleOwner, Observer {
            if (it.getContentIfNotHandledOrNull() != null) {
                val actions =
                    SupportFragmentDirections.goToSupportDownloadElements()
                findNavController().navigate(actions)
            }
        })
        viewModel.navigateToUnbind.observe(viewLifecycleOwner, Observer {
            if (it.getContentIfNotHandledOrNull() != null) {
                val actions =
                    SupportFragmentDirections.goToUnbindCard()
                findNavController().navigate(actions)
            }
        })
    }
}
