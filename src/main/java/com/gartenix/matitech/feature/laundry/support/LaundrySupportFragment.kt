/*
 * Shows a laundry support screen with three tabs: news, FAQ/PDF cards, and docs. The news and docs
 * tabs share one list, filtered through the view model, and the FAQ tab swaps that list for a card
 * layout. Tab selection stores the chosen position and filter in fields, and onResume reads them
 * back to reload the list and reselect the same tab. View model events drive navigation to the
 * FAQ, PDF download and item detail screens, and one shared timestamp debounces every click
 * handler.
 */
package com.gartenix.matitech.feature.laundry.support

import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gartenix.matitech.databinding.LaundrySupportFragmentBinding
import com.gartenix.matitech.feature.news_docs.NewsAdapter
import com.gartenix.matitech.feature.news_docs.NewsFilter
import com.gartenix.matitech.feature.news_docs.NewsItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LaundrySupportFragment : Hilt_LaundrySupportFragment() {

    private var _binding: LaundrySupportFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val viewModel: LaundrySupportViewModel by viewModels()
    /**
     * Created on first access in setupView, so requireContext runs once the fragment is attached;
     * the same adapter instance is reused if the view is recreated.
     */
    private val laundryNewsAdapter by lazy { NewsAdapter(::onItemClick, requireContext()) }

    /**
     * Shared by the FAQ card, the PDF card and list item clicks, so a click on any of them blocks
     * all three for 1000 ms.
     */
    private var mLastClickTime: Long = 0
    /**
     * Position of the last tab handled by the tab listener; onResume reselects it.
     */
    private var index = 0
    /**
     * Only news or docs is ever stored here; choosing the FAQ tab leaves the previous filter in
     * place for onResume.
     */
    var currentFilter: NewsFilter? = NewsFilter.NEWS
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LaundrySupportFragmentBinding.inflate(inflater, container, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvParams) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the insets as a margin to the view. This sets only the
            // bottom, left, and right dimensions.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            // For example, at density 2.0 this gives 32 px; toInt truncates any fraction.
            val marginTop = TypedValue.applyDimension( // Convert dp to pixels
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).toInt()

            val marginBottom = TypedValue.applyDimension( // Convert dp to pixels
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                resources.displayMetrics
            ).toInt()

            val layoutParams =
                binding.rvParams.layoutParams as ViewGroup.MarginLayoutParams
            // Overwrites the margins set just above, adding a fixed top margin and 5 dp extra
            // bottom margin; with a 48 px bottom inset at density 2.0 the bottom margin becomes 48
            // + 10 = 58 px.
            layoutParams.setMargins( // Update margins
                insets.left,
                marginTop,
                insets.right,
                insets.bottom + marginBottom
            )
            binding.rvParams.layoutParams = layoutParams

            // Return CONSUMED so the window insets don't keep passing
            // down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)
        return binding.root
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

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Each observer reacts only when getContentIfNotHandledOrNull returns non-null.
        viewModel.laundryNews.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { response ->
                laundryNewsAdapter.submitList(response)
                laundryNewsAdapter.notifyDataSetChanged()
            }
        }
        viewModel.emptyVisible.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
            }
        }
        viewModel.faqNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                val action = LaundrySupportFragmentDirections.goToSupportElements()
                findNavController().navigate(action)
            }
        }
        viewModel.downloadPdfNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                val action = LaundrySupportFragmentDirections.goToSupportDownloadElements()
                findNavController().navigate(action)
            }
        }
    }



    override fun onResume() {
        super.onResume()
        // Reloads the list, then reapplies the stored filter, or news if it is null; the two calls
        // run in sequence inside one coroutine tied to the fragment lifecycle.
        lifecycleScope.launch {
            viewModel.getLaundryNewsList()
            viewModel.filterNews(currentFilter ?: NewsFilter.NEWS)
        }
        // Selecting the stored tab fires onTabSelected, or onTabReselected if it is already
        // selected, which resets the view visibility for that tab and, for news or docs, calls
        // filterNews once more.
        binding.tab.selectTab(binding.tab.getTabAt(index))

    }
    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
        binding.rvParams.adapter = laundryNewsAdapter
        binding.tab.tabMode = TabLayout.MODE_FIXED
        binding.tab.tabGravity = TabLayout.GRAVITY_FILL

        binding.pager.offscreenPageLimit = 1
        // With swiping off, the pager changes page only through setCurrentItem in the tab
        // listeners.
        binding.pager.isUserInputEnabled = false

        binding.pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab strip matched to the page shown.
                binding.tab.getTabAt(position)?.select()
            }
        })

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {
                // A null tab moves the pager to page 0, but no branch below matches null, so
                // visibility and filter stay unchanged; positions above 2 also match no branch.
                binding.pager.setCurrentItem(p0?.position ?: 0, true)
                when(p0?.position){
                    0->{
                        index = 0
                        binding.pager.visibility = View.VISIBLE
                        binding.rvParams.visibility = View.VISIBLE
                        binding.linearLayoutFAQ.visibility = View.GONE
                        currentFilter = NewsFilter.NEWS
                        viewModel.filterNews(NewsFilter.NEWS)
                    }
                    // The FAQ tab hides the pager and list and shows the card layout without
                    // changing the filter.
                    1->{
                        index = 1
                        binding.pager.visibility = View.GONE
                        binding.rvParams.visibility = View.GONE
                        binding.linearLayoutFAQ.visibility = View.VISIBLE
                    }
                    2->{
                        index = 2
                        binding.pager.visibility = View.VISIBLE
                        binding.rvParams.visibility = View.VISIBLE
                        binding.linearLayoutFAQ.visibility = View.GONE
                        currentFilter = NewsFilter.DOCS
                        viewModel.filterNews(NewsFilter.DOCS)
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            // Repeats the onTabSelected handling, so reselecting a tab, including from onResume,
            // restores its visibility and reapplies its filter.
            override fun onTabReselected(p0: TabLayout.Tab?) {
                binding.pager.setCurrentItem(p0?.position ?: 0, true)

                when(p0?.position){
                    0->{
                        index = 0
                        binding.pager.visibility = View.VISIBLE
                        binding.rvParams.visibility = View.VISIBLE
                        binding.linearLayoutFAQ.visibility = View.GONE
                        currentFilter = NewsFilter.NEWS
                        viewModel.filterNews(NewsFilter.NEWS)
                    }
                    1->{
                        index = 1
                        binding.pager.visibility = View.GONE
                        binding.rvParams.visibility = View.GONE
                        binding.linearLayoutFAQ.visibility = View.VISIBLE
                    }
                    2->{
                        index = 2
                        binding.pager.visibility = View.VISIBLE
                        binding.rvParams.visibility = View.VISIBLE
                        binding.linearLayoutFAQ.visibility = View.GONE
                        currentFilter = NewsFilter.DOCS
                        viewModel.filterNews(NewsFilter.DOCS)
                    }
                }
            }
        })

        TabLayoutMediator(binding.tab, binding.pager) { _, _ ->

        }


        binding.cardFaq.setOnClickListener {
            // Example: a click at 5000 ms and another at 5600 ms differ by 600 ms and the second
            // is ignored; one at 6100 ms differs by 1100 ms and goes through. The timestamp
            // updates only when a click passes.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // The view model answers through faqNavigation, which the observer turns into
            // navigation.
            viewModel.supportFaqClicked()
        }

        binding.cardPdfDownload.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // Navigation happens in the downloadPdfNavigation observer, not here.
            viewModel.downloadPdfClicked()
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun onItemClick(news: NewsItem) {
        // Uses the same 1000 ms window and timestamp as the two card listeners.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        news.content.let {
            // Only the item's content is passed to the detail screen as the navigation argument.
            val action = LaundrySupportFragmentDirections.goToLaundrySupportDetail(it)
            findNavController().navigate(action)
        }
    }


}
