/*
 * Shows a paged list of refill items for the serial number in args.vmSerialNumber, asking the view
 * model for ten items at a time. Each onResume resets the paging fields and the view model's list,
 * then loads the first window. After that, scrolling through PaginationScrollListener requests the
 * following windows. The refillItems observer clears isLoading and sets isLastPage once an emitted
 * list is no larger than the one before. Item clicks go to the view model, whose navigation events
 * open the detail destination with the item, serial number and mht arguments.
 */
package com.gartenix.matitech.feature.refill.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentRefillMasterBinding
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.ui.PaginationScrollListener
import com.gartenix.matitech.feature.refill.ui.RefillAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RefillMasterFragment : Hilt_RefillMasterFragment() {

    private val viewModel: RefillMasterViewModel by viewModels()
    private val args: RefillMasterFragmentArgs by navArgs()
    /**
     * Lazy, so args.vmType is read only on first use, after the fragment's arguments are
     * available.
     */
    private val refillAdapter: RefillAdapter by lazy {
        RefillAdapter(::onRefillItemClick, ::onRefillItemLongClick, args.vmType)
    }
    private var _binding: FragmentRefillMasterBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Set when a next page is requested and cleared by the refillItems observer, so scrolling
     * cannot start a second load while one is pending.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * Start and end indexes passed to loadItems; each page moves both by ten, e.g. 0 and 10, then
     * 10 and 20, then 20 and 30.
     */
    var paginationStartIndex = 0
    var paginationEndIndex = 10
    /**
     * Size of the last list shown, used to tell whether a load added anything.
     */
    var currentTotalItems: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefillMasterBinding.inflate(inflater, container, false)

        setupStatusBar(binding.root)

        // Applies system bar insets as left, bottom and right margins on the list only, and
        // consumes them so they are not passed further.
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

        // Resetting on every resume makes a return from the detail screen reload from the first
        // window; currentTotalItems must be zero so the next emission is accepted.
        isLastPage = false
        isLoading = false
        paginationStartIndex = 0
        paginationEndIndex = 10
        currentTotalItems = 0

        viewModel.resetItemList()

        lifecycleScope.launch {
            viewModel.loadItems(args.vmSerialNumber, paginationStartIndex, paginationEndIndex)
        }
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
        binding.rvRefill.adapter = refillAdapter

        // Disable recycling for these view types
        binding.rvRefill.recycledViewPool.setMaxRecycledViews(
            HEADER,
            0
        )
        binding.rvRefill.recycledViewPool.setMaxRecycledViews(
            SUB_HEADER,
            0
        )
        binding.rvRefill.recycledViewPool.setMaxRecycledViews(
            BODY,
            0
        )

        // Disable change animations
        (binding.rvRefill.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false


        // Pagination
        binding.rvRefill.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            // Runs only when the listener sees isLoading and isLastPage both false; the indexes
            // advance before the launch, so the request uses the new window.
            override fun loadMoreItems() {
                isLoading = true
                paginationStartIndex = paginationEndIndex
                paginationEndIndex += 10

                lifecycleScope.launch {
                    viewModel.loadItems(
                        args.vmSerialNumber,
                        paginationStartIndex,
                        paginationEndIndex
                    )
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            // These resolve to the fragment's own flags, not to the overriding functions.
            override fun isLastPage() = isLastPage

            override fun isLoading() = isLoading

        })

        binding.btnConfirm.setOnClickListener {
            lifecycleScope.launch {
                viewModel.confirmClicked()
            }
        }

        // The add-element control is always hidden on this screen.
        binding.addElementRefill.visibility = View.GONE
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.refillItems.observe(viewLifecycleOwner) { refillItems ->
            isLoading = false
            // Handle pagination updates
            if (currentTotalItems < refillItems.size) {
                currentTotalItems = refillItems.size
                refillAdapter.submitList(refillItems)
                refillAdapter.notifyDataSetChanged()
            } else {
                isLastPage = true
            }
        }

        // Single items are replaced in the adapter without resubmitting the whole list.
        viewModel.refillItemUpdate.observe(viewLifecycleOwner) { refillItem ->
            refillAdapter.updateItem(refillItem)
        }

        // Observed, but no action is taken.
        viewModel.toolbarImage.observe(viewLifecycleOwner) {
        }

        viewModel.emptyVisible.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                binding.emptyView.visibility = View.VISIBLE
                binding.txtEmpty.visibility = View.VISIBLE
            }
            else {
                binding.emptyView.visibility = View.GONE
                binding.txtEmpty.visibility = View.GONE
            }
        }

        // Navigates only when the event returns content.
        viewModel.detailRefillNavigation.observe(viewLifecycleOwner) { refillItemEvent ->
            refillItemEvent.getContentIfNotHandledOrNull()?.let { refillItem ->
                val options = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_from_right)
                    .setExitAnim(R.anim.slide_to_left)
                    .setPopEnterAnim(android.R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_to_right)
                    .build()


                findNavController().navigate(
                    R.id.refill_detail_destination,
                    bundleOf(
                        "refillItem" to refillItem,
                        "vmSerialNumber" to args.vmSerialNumber,
                        "mht" to args.mht,
                    ),
                    options
                )
            }
        }
    }

    /**
     * The result of a click arrives later through detailRefillNavigation, not from this call.
     */
    private fun onRefillItemClick(baseRefillItem: BaseRefillItem) {
        viewModel.refillItemClicked(baseRefillItem)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRefillItemLongClick(baseRefillItem: BaseRefillItem) {
    }

    companion object {
        /**
         * View type values whose recycled pool size setupView sets to zero.
         */
        private const val HEADER = 35
        private const val SUB_HEADER = 71
        private const val BODY = 896
    }
}
