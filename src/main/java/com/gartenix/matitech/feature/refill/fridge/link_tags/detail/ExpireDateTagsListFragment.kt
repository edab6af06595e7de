/*
 * Shows the expire-date entries of one product as a list and turns row and button taps into
 * navigation or price changes. The entries come from `viewModel.init(productCode)`. They reach the
 * adapter through `expireItems`, and `emptyVisible` switches the empty-state views. The add button
 * and the add-tag action both open the QR scan destination, while the show-tag action opens the
 * tag list. Each of these navigations first checks that the current destination is still
 * `linkTagsDetailFragment`, so a repeated tap made after navigation has begun does nothing. The
 * view binding exists only between `onCreateView` and `onDestroyView`.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail

import android.os.Bundle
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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.ExpireDateTagsListFragmentBinding
import com.gartenix.matitech.feature.refill.models.ProductDetailItem
import com.gartenix.matitech.feature.refill.ui.LinkTagsDetailAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExpireDateTagsListFragment : Hilt_ExpireDateTagsListFragment() {

    private var _binding: ExpireDateTagsListFragmentBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, because `_binding` is null
     * then.
     */
    private val binding get() = _binding!!

    private val args: ExpireDateTagsListFragmentArgs by navArgs()
    private val viewModel: ExpireDateTagsListViewModel by viewModels()

    /**
     * The adapter is built on first use in `setupView`, and its three callbacks route row actions
     * back into this fragment.
     */
    private val linkTagsDetailAdapter by lazy {
        LinkTagsDetailAdapter(
            addTagClick = ::onAddTagClick,
            showTagClick = ::onShowTagClick,
            modifyPriceClick = ::onModifyPriceClick
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ExpireDateTagsListFragmentBinding.inflate(inflater, container, false)

        setupStatusBar(binding.root)
        // Keep the add button clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnAdd) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            // Converts 25dp to pixels for the button's top and bottom spacing; at density 2.0 this
            // gives 50 px.
            val marginVerticalPixels =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    25f,
                    resources.displayMetrics
                ).toInt()

            val marginHorizontalPixels =
                resources.getDimensionPixelSize(R.dimen.horizontal_padding_20)

            // These margins replace the ones just set and add the spacing to the insets. For
            // example, a 48 px bottom inset plus 50 px gives a 98 px bottom margin. The top margin
            // gets only the spacing, with no inset.
            binding.btnAdd.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    insets.left + marginHorizontalPixels,
                    marginVerticalPixels,
                    insets.right + marginHorizontalPixels,
                    insets.bottom + marginVerticalPixels
                )
            }

            // Returning CONSUMED stops the insets from being passed on to the button's children.
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy held by the binding once the fragment's view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeViewModel()

        // `init` runs as a coroutine tied to the fragment's lifecycle and loads data for the
        // product code passed in the navigation arguments.
        lifecycleScope.launch {
            viewModel.init(args.productCode)
        }
    }

    private fun setupView() {
        binding.rvRfidList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvRfidList.adapter = linkTagsDetailAdapter
        (binding.rvRfidList.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        binding.rvRfidList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })

        binding.toolbar.setNavigationOnClickListener { viewModel.toolbarNavigationClicked() }
        binding.btnAdd.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.linkTagsDetailFragment) {
                // A new entry starts with expire time 0 and no tag price, and passes the default
                // price through even if it is null. `productCode!!` throws if the argument is
                // missing.
                findNavController().navigate(
                    ExpireDateTagsListFragmentDirections.qrScanDestination(
                        productExpireTime = 0L,
                        productCod = args.productCode!!,
                        productTagPrice = null,
                        productDefaultPrice = args.productPrice
                    )
                )
            }
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.expireItems.observe(viewLifecycleOwner) {
            // `notifyDataSetChanged` after `submitList` forces every row to rebind, even when the
            // new list equals the old one.
            linkTagsDetailAdapter.submitList(it)
            linkTagsDetailAdapter.notifyDataSetChanged()
        }

        viewModel.emptyVisible.observe(viewLifecycleOwner) {
            // The empty container and its text are always shown or hidden together.
            binding.emptyView.visibility = if (it) View.VISIBLE else View.GONE
            binding.txtEmpty.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun onAddTagClick(expireItem: ProductDetailItem) {
        if (findNavController().currentDestination?.id == R.id.linkTagsDetailFragment) {
            // The item's price goes through its string form, so a price printed as 1.5 becomes
            // BigDecimal 1.5. A missing default price becomes zero here.
            findNavController().navigate(
                ExpireDateTagsListFragmentDirections.qrScanDestination(
                    productCod = args.productCode!!,
                    productTagPrice = BigDecimal(expireItem.price.toString()),
                    productDefaultPrice = args.productPrice ?: BigDecimal(0.0),
                    productExpireTime = expireItem.expireDateLong
                )
            )
        }
    }

    private fun onShowTagClick(expireItem: ProductDetailItem) {
        if (findNavController().currentDestination?.id == R.id.linkTagsDetailFragment) {
            findNavController().navigate(
                ExpireDateTagsListFragmentDirections.listTagDestination(
                    productItem = expireItem
                )
            )
        }
    }

    private fun onModifyPriceClick(expireItem: ProductDetailItem) {
        // The dialog returned, when it is not null, is recorded in `dialogsShowed`. On confirm,
        // the entered value becomes a BigDecimal and is sent with the product code and the item's
        // expire time.
        AlertDialogManager.showModifyTagPriceDialog(
            requireActivity(),
            primaryButtonClick = {
                lifecycleScope.launch {
                    viewModel.confirmPrice(
                        args.productCode!!,
                        expireItem.expireDateLong,
                        BigDecimal(it)
                    )
                }
            }
        )?.let { dialogsShowed.add(it) }
    }
}
