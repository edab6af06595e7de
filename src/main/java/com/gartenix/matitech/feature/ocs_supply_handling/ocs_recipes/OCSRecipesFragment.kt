/*
 * Shows the OCS recipes as a vertical list loaded one window at a time from OCSRecipesViewModel.
 * Each resume clears the ViewModel's list and asks for the first window; the scroll listener calls
 * loadMoreItems to ask for the next. isLoading, isLastPage and currentTotalItems are shared by
 * that listener and the refillItems observer, which clears isLoading and stops paging once a post
 * brings no new items. The emptyVisible flag shows or hides the empty view and its text.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.ocs_recipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartenix.matitech.databinding.OCSRecepiesFragmentBinding
import com.gartenix.matitech.feature.ocs_supply_handling.adapter.RecipeAdapter
import com.gartenix.matitech.feature.refill.ui.PaginationScrollListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OCSRecipesFragment : Hilt_OCSRecipesFragment() {

    private var _binding: OCSRecepiesFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!
    private val viewModel: OCSRecipesViewModel by viewModels()
    /**
     * Created with the fragment, not the view, so the same adapter is reattached to each new
     * RecyclerView after the view is recreated.
     */
    private val recipeAdapter = RecipeAdapter()

    /**
     * Raised by loadMoreItems and cleared by the refillItems observer; the scroll listener reads
     * it through isLoading().
     */
    var isLoading = false
    /**
     * Set only by the observer when a post adds nothing, and cleared only in onResume.
     */
    var isLastPage = false
    var paginationStartIndex = 0
    /**
     * Each load asks for the window from paginationStartIndex to paginationEndIndex, ten items at
     * a time.
     */
    var paginationEndIndex = 10
    /**
     * Size of the list last given to the adapter; a post must be larger to count as a new page.
     */
    var currentTotalItems: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OCSRecepiesFragmentBinding.inflate(inflater, container, false)

        setupStatusBar(binding.root)

        // The list takes the system bar insets as left, bottom and right margins and returns
        // CONSUMED, so they are not passed on to its children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvRefill) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Every resume starts again from the first page; the ViewModel appends pages to its list.
        isLastPage = false
        isLoading = false
        paginationStartIndex = 0
        paginationEndIndex = 10
        currentTotalItems = 0

        viewModel.resetItemList()
        viewModel.loadItems(paginationStartIndex, paginationEndIndex)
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
        val layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )

        binding.rvRefill.layoutManager = layoutManager
        binding.rvRefill.adapter = recipeAdapter

        // Pagination
        binding.rvRefill.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun loadMoreItems() {
                isLoading = true
                // The next window starts where the last one ended: 0 to 10 on resume, then 10 to
                // 20, then 20 to 30.
                paginationStartIndex = paginationEndIndex
                paginationEndIndex += 10

                viewModel.loadItems(paginationStartIndex, paginationEndIndex)
            }

            override fun isLastPage() = isLastPage

            override fun isLoading() = isLoading
        })
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.refillItems.observe(viewLifecycleOwner) { refillItems ->
            isLoading = false
            // The ViewModel posts the same growing list, so a page that adds nothing is the last.
            if (currentTotalItems < refillItems.size) {
                currentTotalItems = refillItems.size
                recipeAdapter.submitList(refillItems)
                recipeAdapter.notifyDataSetChanged()
            } else {
                // This also covers an empty first page: 0 is not less than 0, so paging stops
                // until the next resume.
                isLastPage = true
            }
        }

        viewModel.emptyVisible.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                binding.emptyView.visibility = View.VISIBLE
                binding.txtEmpty.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.txtEmpty.visibility = View.GONE
            }
        }
    }
}
