/*
 * Shows a web page inside a Hilt fragment with a toolbar whose navigation icon and the back action
 * both pop the navigation back stack. The view binding is created in onCreateView and cleared in
 * onDestroyView, and the listener setup waits until onViewCreated so the binding exists. A window
 * insets listener places the content container clear of the system bars. The page address comes
 * from the navigation arguments, and when that address is null the web view stays blank.
 */
package com.gartenix.matitech.feature.laundry.support

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.gartenix.matitech.databinding.LaundrySupportDetailFragmentBinding
import com.gartenix.matitech.feature.news_docs.detail.NewsDetailFragmentArgs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LaundrySupportDetailFragment : Hilt_LaundrySupportDetailFragment() {

    /**
     * The binding is non-null only between onCreateView and onDestroyView, so reading binding
     * outside that window throws through the non-null assertion.
     */
    private var _binding: LaundrySupportDetailFragmentBinding? = null
    private val binding get() = _binding!!

    private val args by navArgs<NewsDetailFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LaundrySupportDetailFragmentBinding.inflate(inflater, container, false)

        // The second updateLayoutParams call sets all four margins, so the container ends at 20dp
        // plus the left inset, 20dp on top, 20dp plus the right inset and 40dp plus the bottom
        // inset. For example, at density 2.0 with a 48px bottom inset, the bottom margin is 80 +
        // 48 = 128px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = inset.left
                bottomMargin = inset.bottom
                rightMargin = inset.right
            }
            // Converts dp to pixels with the display density, and toInt drops any fraction, so
            // 20dp at density 1.5 becomes 30px.
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()

            val doubleMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                resources.displayMetrics
            ).toInt()
            binding.container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    margin + inset.left,
                    margin,
                    margin + inset.right,
                    doubleMargin + inset.bottom
                )
            }
            // Returning CONSUMED stops the system-bar insets from being passed on to the child
            // views, because the margins above already account for them.
            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy while it
        // sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }


    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Gives the same result as onBackPressed, so the toolbar arrow and the back action
            // leave the screen the same way.
            findNavController().popBackStack()
        }

        val webView = binding.newsDetail
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // Passing true also clears the disk cache, so every visit fetches the page again.
        webView.clearCache(true)
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        // When url is null, nothing is loaded.
        args.url?.let {
            webView.loadUrl(it)
        }
    }

}
