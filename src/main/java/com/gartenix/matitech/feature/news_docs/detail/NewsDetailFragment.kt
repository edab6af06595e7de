/*
 * Shows a web page whose address comes from the navigation argument url, inside a card laid out
 * around the system bars. onCreateView inflates the binding and installs an insets listener that
 * sets the card margins. onViewCreated configures the WebView, loads the page and wires the
 * toolbar icon to pop the back stack. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.gartenix.matitech.feature.news_docs.detail

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.databinding.FragmentNewsDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsDetailFragment : Hilt_NewsDetailFragment() {

    private var _binding: FragmentNewsDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val args: NewsDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewsDetailBinding.inflate(inflater, container, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.webViewContainer) { v, windowInset ->
            val insets = windowInset.getInsets(WindowInsetsCompat.Type.systemBars())

            v.updateLayoutParams<MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            // Converts dp to pixels for the current density. For example, at density 2.0
            // toolbarHeight is 80 px and cardMargin is 40 px, so left/right insets of 0 and a
            // bottom inset of 48 give card margins of 40, 80, 40 and 128.
            val toolbarHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
            val cardMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()

            binding.webViewContainer.updateLayoutParams<MarginLayoutParams> {
                setMargins(insets.left + cardMargin, toolbarHeight, insets.right + cardMargin, insets.bottom + toolbarHeight)
            }

            // Returning CONSUMED stops these insets from being dispatched further down to the
            // container's children.
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before loadUrl so that the settings already apply to the first page load.
        binding.newsDetail.setup()
        // A null url loads nothing and leaves the WebView blank.
        args.url?.let {
            binding.newsDetail.loadUrl(it)
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun WebView.setup() {
        with(settings) {
            javaScriptEnabled = true
        }
        // Passing true also removes disk-cached files, so the page is fetched again rather than
        // served from an earlier cache.
        clearCache(true)
        with(settings) {
            @Suppress("DEPRECATION")
            allowFileAccessFromFileURLs = false
            @Suppress("DEPRECATION")
            allowUniversalAccessFromFileURLs = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }

}
