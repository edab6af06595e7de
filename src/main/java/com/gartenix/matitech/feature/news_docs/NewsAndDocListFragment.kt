/*
 * Shows a filterable list of news and document items in a RecyclerView fed by
 * NewsAndDocListViewModel. Chip selections in the filters group map to a NewsFilter, which is
 * stored in currentFilter and passed to filterNews. On every resume the list is reloaded and that
 * filter is applied again. The view model's news and emptyVisible LiveData fill the adapter and
 * switch between the list and the empty view. Tapping an item opens the detail destination with
 * the item's content, and quick repeat taps are ignored.
 */
package com.gartenix.matitech.feature.news_docs

import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentNewsAndDocListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsAndDocListFragment : Hilt_NewsAndDocListFragment() {

    private val viewModel: NewsAndDocListViewModel by viewModels()
    private var _binding: FragmentNewsAndDocListBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding !!
    /**
     * Held on the fragment instance rather than the view, so the chosen filter survives view
     * recreation and is applied again in onResume.
     */
    var currentFilter : NewsFilter? = NewsFilter.ALL

    /**
     * Created on first access in setUpView; requireContext means it must not be touched before the
     * fragment is attached.
     */
    private val newsAdapter: NewsAdapter by lazy {
        NewsAdapter(::onItemClick, requireContext())
    }
    /**
     * Time of the last accepted item tap, in elapsedRealtime milliseconds, read and updated by
     * onItemClick.
     */
    private var mLastClickTime: Long = 0

    override fun onBackPressed() = viewModel.onBackPressed()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewsAndDocListBinding.inflate(inflater, container, false)
        // Keeps the list clear of the system bars by turning their insets into left, right and
        // bottom margins.
        ViewCompat.setOnApplyWindowInsetsListener(binding.newsList) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<MarginLayoutParams> {
                leftMargin = bars.left
                bottomMargin = bars.bottom
                rightMargin = bars.right
            }
            val marginTopDp = 16f // القيمة المطلوب تحويلها
            val marginTopPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                marginTopDp,
                resources.displayMetrics
            ).toInt()

            // Replaces the margins set just above and adds the fixed top margin; at density 2.75,
            // for example, 16dp becomes 44px.
            binding.newsList.updateLayoutParams<MarginLayoutParams> {
                setMargins(bars.left, marginTopPx, bars.right, bars.bottom)
            }

            // Consuming the insets stops them from reaching the list's children.
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // getNewsList runs before filterNews, so the reloaded data is filtered by the last chip
        // chosen, or by ALL when currentFilter is null.
        lifecycleScope.launch {
            viewModel.getNewsList()
            viewModel.filterNews(currentFilter?:NewsFilter.ALL)
        }
    }

    private fun setUpView() {
        binding.newsList.adapter = newsAdapter
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.newsChip.setRippleColorResource(R.color.colorPrimary)
        binding.docsChip.setRippleColorResource(R.color.colorPrimary)
        binding.toReadChip.setRippleColorResource(R.color.colorPrimary)
        binding.newsChip.setOnClickListener {

        }
        binding.docsChip.setOnClickListener {

        }
        binding.toReadChip.setOnClickListener {

        }
        binding.newsChip.typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.gilroy_bold), Typeface.NORMAL
        )
        binding.docsChip.typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.gilroy_bold), Typeface.NORMAL
        )
        binding.toReadChip.typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.gilroy_bold), Typeface.NORMAL
        )
        // These listeners only restyle each chip; the filtering itself happens in the filters
        // group listener below.
        binding.newsChip.setOnCheckedChangeListener { buttonView, isChecked ->
            handleChipToggleClick(buttonView, isChecked, NewsFilter.NEWS)
        }

        binding.docsChip.setOnCheckedChangeListener { buttonView, isChecked ->
            handleChipToggleClick(buttonView, isChecked, NewsFilter.DOCS)
        }

        binding.toReadChip.setOnCheckedChangeListener { buttonView, isChecked ->
            handleChipToggleClick(buttonView, isChecked, NewsFilter.TO_READ)
        }

        // Maps the checked chip id to a filter; View.NO_ID means no chip is checked, which resets
        // the list to ALL.
        binding.filters.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.newsChip.id -> {
                    currentFilter = NewsFilter.NEWS
                    viewModel.filterNews(NewsFilter.NEWS)
                    }

                binding.docsChip.id ->  {
                    currentFilter = NewsFilter.DOCS
                    viewModel.filterNews(NewsFilter.DOCS) }

                binding.toReadChip.id-> { currentFilter = NewsFilter.TO_READ
                    viewModel.filterNews(NewsFilter.TO_READ) }

                 View.NO_ID ->{ currentFilter = NewsFilter.ALL
                    viewModel.filterNews(NewsFilter.ALL)}

            }
        }
    }

    /**
     * A checked chip gets the primary background with white text, an unchecked one a transparent
     * background with primary text; the casts assume the listener is attached only to chips.
     */
    private fun handleChipToggleClick(buttonView : CompoundButton, isChecked : Boolean, filterType: NewsFilter) {
        buttonView.isChecked = isChecked

        if (isChecked) {
            (buttonView as Chip).setChipBackgroundColorResource(R.color.colorPrimary)
            buttonView.setTextColor(resources.getColor(R.color.white))
        } else {
            (buttonView as Chip).setChipBackgroundColorResource(R.color.trasparent)
            buttonView.setTextColor(resources.getColor(R.color.colorPrimary))
        }

    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Only content that getContentIfNotHandledOrNull returns as non-null reaches the adapter.
        viewModel.news.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { news ->
                newsAdapter.submitList(news)
                newsAdapter.notifyDataSetChanged()
            }
        }
        // Shows either the list or the empty view with its text, never both.
        viewModel.emptyVisible.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { isEmpty ->
                binding.newsList.isVisible = !isEmpty
                binding.emptyView.isVisible = isEmpty
                binding.txtEmpty.isVisible = isEmpty
            }
        }
    }

    private fun onItemClick(news: NewsItem) {
        // With a tap accepted at 5000 ms, a tap at 5600 ms is dropped (600 < 1000) and one at 6100
        // ms goes through, so a double tap cannot navigate twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // Passes the item's content as the argument of the goToDetail action.
        val directions = news.content.let { NewsAndDocListFragmentDirections.goToDetail(it) }
        findNavController().navigate(directions)
    }

}
