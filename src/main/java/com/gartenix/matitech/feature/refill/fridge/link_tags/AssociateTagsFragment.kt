/*
 * Shows the view model's products in a vertical list, lets the user narrow them with a search box,
 * and passes taps and long presses back to the view model. The full list from productList is
 * cached in itemList, and search text only ever filters that cached copy into the adapter, so the
 * cache itself is never trimmed. A tap clears the query before the view model handles it, and
 * detailRefilledNavigation then navigates with the chosen product's code and price. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gartenix.matitech.databinding.AssociateTagsFragmentBinding
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.ProductItem
import com.gartenix.matitech.feature.refill.ui.ProductsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AssociateTagsFragment : Hilt_AssociateTagsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: AssociateTagsFragmentBinding? = null
    /**
     * Unfiltered list last received from productList; it stays null until the first emission.
     */
    private var itemList: List<BaseRefillItem>? = null

    private val viewModel: AssociateTagsViewModel by viewModels()
    private val binding get() = _binding!!
    /**
     * Lazy, so one adapter is kept per fragment instance and is reused when the view is recreated.
     */
    private val productsAdapter: ProductsAdapter by lazy {
        ProductsAdapter(
            ::onRefillItemClick,
            ::onRefillItemLongClick
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AssociateTagsFragmentBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)

        // Applies the left, bottom and right system bar insets to the list as margins, leaving the
        // top alone; returning CONSUMED stops the insets from reaching child views.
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

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // Runs after the observers are registered, so values that init publishes reach the list.
        lifecycleScope.launch {
            viewModel.init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupView() {
        with(binding) {
            rvRefill.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvRefill.adapter = productsAdapter
            (rvRefill.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            rvRefill.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

            toolbar.setNavigationOnClickListener {
                viewModel.onBackPressed()
            }

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit handling to the SearchView.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Before the first list arrives, typing changes nothing. An empty query
                    // matches every product whose code or description is non-null, because
                    // contains("") is true. For example, "ab" keeps code "XAB1" and drops a
                    // product whose fields are both null.
                    itemList?.let { list ->
                        // Keep products whose code or description contains the query, ignoring case
                        val filteredList = list.filterIsInstance<ProductItem>().filter { item ->
                            val codeMatches = item.productCode?.contains(
                                newText as CharSequence, ignoreCase = true
                            ) ?: false

                            val descMatches = item.description?.contains(
                                newText as CharSequence, ignoreCase = true
                            ) ?: false

                            codeMatches || descMatches
                        }
                        // Only ProductItem entries survive the filter, so other BaseRefillItem
                        // kinds are hidden while a query is applied.
                        productsAdapter.submitList(filteredList.toMutableList<BaseRefillItem>())
                        productsAdapter.notifyDataSetChanged()
                    }
                    return true
                }
            })
        }
    }

    private fun onRefillItemClick(item: ProductItem) {
        // Clearing the query without submitting refilters the list against an empty string.
        binding.searchView.setQuery("", false)
        viewModel.refillItemClicked(item)
    }

    private fun onRefillItemLongClick(item: ProductItem) {
        viewModel.refillItemLongClicked(item)
    }


    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.productList.observe(viewLifecycleOwner) {
            // The search box appears only when at least one item exists.
            if(!it.isNullOrEmpty()){
                binding.searchViewContainer.visibility = View.VISIBLE
            } else {
                binding.searchViewContainer.visibility = View.GONE
            }

            // A new emission replaces both the cache and the adapter contents, so the full list is
            // shown even if query text is still present.
            itemList = it
            productsAdapter.submitList(itemList)
            productsAdapter.notifyDataSetChanged()
        }

        viewModel.emptyVisible.observe(viewLifecycleOwner) {
            binding.emptyView.visibility = if (it) View.VISIBLE else View.GONE
            binding.txtEmpty.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.vmActionBackNavigation.observe(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }

        viewModel.detailRefilledNavigation.observe(viewLifecycleOwner) {
            // Navigation happens only when the event yields non-null content.
            it.getContentIfNotHandledOrNull()?.let {
                // Passes the clicked product's code and price to the expiry date tag list
                // destination.
                val action = AssociateTagsFragmentDirections
                    .expireDateTagsListDestination(
                        it.productCode,
                        it.productPrice
                    )

                findNavController().navigate(action)
            }
        }

    }
}
