/*
 * Shows a list of price lines in a two-column grid, with a search box, an add button, a remove
 * button and a bottom-sheet actions menu. Lists from the view model's LiveData go to the grid
 * adapter and are also kept in visibleItem, which the search box filters. Taps on a line, action
 * choices and remove choices either navigate, start a send through the view model, or edit the
 * session's price-line list directly and redraw. The binding exists only from onCreateView until
 * onDestroyView, and all wiring happens in onViewCreated.
 */
package com.gartenix.matitech.feature.marte.prices

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentMartePriceLineBinding
import com.gartenix.matitech.feature.marte.prices.price_line.MartePriceLineItem
import com.gartenix.matitech.feature.marte.prices.price_line.adapter.PriceLinesAdapter
import com.gartenix.matitech.feature.selection_price.models.ActionOption
import com.gartenix.matitech.feature.selection_price.models.RemoveItemOption
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MartePriceLineFragment : Hilt_MartePriceLineFragment() {
    private var _binding: FragmentMartePriceLineBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!
    /**
     * Time of the last accepted line tap, on the elapsedRealtime clock, used by
     * onLinePriceItemClick to drop repeat taps.
     */
    private var mLastClickTime = 0L
    private val viewModel: MartePriceLineViewModel by viewModels()

    /**
     * Full list last shown by the grid; search filters this list, so each new query starts from
     * every line, not from the previous result.
     */
    var visibleItem: List<MartePriceLineItem> = listOf()
    /**
     * Lazy fields belong to the fragment, not the view, so the same adapter is put on the new
     * RecyclerView when the view is recreated.
     */
    private val priceLinesAdapter by lazy {
        PriceLinesAdapter(
            ::onLinePriceItemClick,
            viewModel.vmi
        )
    }
    private val actionsSheetDialogAdapter by lazy { SheetItemListAdapter(::onActionsItemClick) }
    private val actionsDeleteItemSheetDialogAdapter by lazy { SheetItemListAdapter(::onActionsRemoveItemClick) }

    /**
     * Built from requireActivity on first use, which happens in setUpView, after the fragment is
     * attached.
     */
    private val actionsSheetDialog by lazy {
        BottomSheetListDialog(
            requireActivity(),
            R.string.actions_selection_prices_title
        )
    }

    private val removeItemSheetDialog by lazy {
        BottomSheetListDialog(
            requireActivity(),
            R.string.remove_selection_prices_title
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMartePriceLineBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)
        // Margins are set twice: the first block uses the bare insets, and the second block then
        // replaces all four margins. Both blocks act on the same RecyclerView.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvLinePrices) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the system bar insets as a margin to the view.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            binding.rvLinePrices.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val startEndMarginAmount = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    resources.displayMetrics
                )
                val topMarginAmount = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    resources.displayMetrics
                )
                val rightMarginAmount = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    resources.displayMetrics
                )
                // At density 2.0 with a 48px bottom inset, 20dp becomes 40px, so the bottom margin
                // is 88px. toInt drops any fraction, and the top margin ignores the top inset.
                setMargins(
                    insets.left + startEndMarginAmount.toInt(),
                    topMarginAmount.toInt(),
                    insets.right + rightMarginAmount.toInt(),
                    insets.bottom + startEndMarginAmount.toInt()
                )
            }

            // Consuming the insets stops them from reaching child views, so they are not applied
            // twice.
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        observeViewModel()
    }

    private fun setUpView() {
        binding.btnActions.setOnClickListener { viewModel.actionsClick() }
        actionsSheetDialog.setAdapter(actionsSheetDialogAdapter)
        removeItemSheetDialog.setAdapter(actionsDeleteItemSheetDialogAdapter)
        binding.rvLinePrices.adapter = priceLinesAdapter
        binding.rvLinePrices.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.searchView.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Matching is a case-insensitive substring test on id. With ids "A12" and "B3",
                // the query "a" keeps only "A12", and an empty query keeps both.
                val filtereList =visibleItem.filter { item -> item.id.contains(charSequence as CharSequence,true) }.toMutableList()
                priceLinesAdapter.submitList(filtereList)

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        binding.removeLinePriceBtn.setOnClickListener {
            viewModel.handleRemoveItemActions()
        }
        // Adding is capped by current grid size for each protocol. Under "CarWash" with 32 lines,
        // a tap does nothing, and protocols not listed here never add. The cap counts the
        // adapter's current list, which a search may have narrowed.
        binding.addLinePrice.setOnClickListener {
            when (viewModel.vmi.configuration.getVMC().protocol) {
                "MDB", "Executive", "CciCsi" -> {
                    if (priceLinesAdapter.currentList.size < 200)
                        viewModel.handleAddLinePriceActions()
                }

                "CarWash" -> {
                    if (priceLinesAdapter.currentList.size < 32)
                        viewModel.handleAddLinePriceActions()
                }

                "Interface", "Timer" -> {
                    if (priceLinesAdapter.currentList.size < 2)
                        viewModel.handleAddLinePriceActions()
                }
            }
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.priceLines.observe(viewLifecycleOwner) {
            // Updates only when the wrapper yields content; null skips both the grid and
            // visibleItem.
            it.getContentIfNotHandledOrNull()?.let {
                priceLinesAdapter.submitList(it)
                // ListAdapter ignores a list instance it already holds, so notifyDataSetChanged
                // forces a full redraw in that case.
                priceLinesAdapter.notifyDataSetChanged()
                visibleItem = it
            }

        }
        viewModel.emptyVisible.observe(viewLifecycleOwner) {
            binding.emptyView.isVisible = it
            binding.txtEmpty.isVisible = it
        }

        viewModel.actionsOptionItem.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                actionsSheetDialogAdapter.submitList(it)
            }
        }

        // One event drives both opening and closing the actions sheet, depending on its boolean.
        viewModel.actionsOptionShown.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                if (it) actionsSheetDialog.show()
                else actionsSheetDialog.dismiss()
            }
        }

    }


    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    internal fun onLinePriceItemClick(marteGoodItem: MartePriceLineItem) {
        // Drops a tap that comes less than 1000 ms after the last accepted one. Tapping at 5000 ms
        // and again at 5600 ms opens the detail only once.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return

        mLastClickTime = SystemClock.elapsedRealtime()

        // Navigation below passes a null bundle, so the chosen line is handed over through this
        // session field set just before.
        viewModel.marteSessionUtils.martePriceLineItem = marteGoodItem
        Timber.d("going to marte price line detail")
        val builder: NavOptions.Builder = NavOptions.Builder()
        builder.setEnterAnim(R.anim.slide_from_right)
            .setExitAnim(R.anim.slide_to_left)
            .setPopEnterAnim(android.R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_to_right)
        findNavController().navigate(
            R.id.martePriceLineDetail,
            null,
            builder.build()
        )
    }

    private fun onLinePriceItemLongClick(marteGoodItem: MartePriceLineItem) {
    }

    override fun onBackPressed() {
        viewModel.marteSessionUtils.resetVMI()
        findNavController().popBackStack()
    }

    /**
     * Unknown type strings fall through the when and leave the sheet open.
     */
    internal fun onActionsItemClick(actionOption: ActionOption) {
        when (actionOption.type) {
            "CONFIGURE_LINES" -> {
                actionsSheetDialog.dismiss()
                Timber.d("going to marte price bulk config")
                val builder: NavOptions.Builder = NavOptions.Builder()
                builder.setEnterAnim(R.anim.slide_from_right)
                    .setExitAnim(R.anim.slide_to_left)
                    .setPopEnterAnim(android.R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_to_right)
                findNavController().navigate(
                    R.id.configureBulkLinePrices,
                    null,
                    builder.build()
                )
            }

            "CONFIGURE_BLOCKS" -> {
                Timber.d("going to marte price blocks config")
                actionsSheetDialog.dismiss()
                val builder: NavOptions.Builder = NavOptions.Builder()
                builder.setEnterAnim(R.anim.slide_from_right)
                    .setExitAnim(R.anim.slide_to_left)
                    .setPopEnterAnim(android.R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_to_right)
                findNavController().navigate(
                    R.id.marteConfigureBlock,
                    null,
                    builder.build()
                )
            }

            "SEND_TO_SERVER" -> {
                // The send runs in the fragment's lifecycleScope and is cancelled if the fragment
                // is destroyed. The sheet is dismissed right away, without waiting for the send to
                // finish.
                lifecycleScope.launch {
                    viewModel.applyPriceLines(requireActivity())
                }
                actionsSheetDialog.dismiss()
            }
        }
    }


    /**
     * Edits the session list directly instead of going through emptyVisible or priceLines, so the
     * empty views, adapter and visibleItem are updated here by hand.
     */
    internal fun onActionsRemoveItemClick(removeItemOption: RemoveItemOption) {
        // removeIf drops every entry with a matching id, so duplicates all go. A null list is
        // skipped, and the view is left unchanged.
        viewModel.marteSessionUtils.martePriceLineList?.removeIf {
            it.id == removeItemOption.item.id
        }
        if (viewModel.marteSessionUtils.martePriceLineList != null) {
            if (viewModel.marteSessionUtils.martePriceLineList!!.isEmpty()) {
                binding.emptyView.isVisible = true
                binding.txtEmpty.isVisible = true
                // If this list is the same instance the adapter already holds, the in-place
                // removal is shown only because of the notifyDataSetChanged that follows.
                priceLinesAdapter.submitList(viewModel.marteSessionUtils.martePriceLineList)
                priceLinesAdapter.notifyDataSetChanged()
                visibleItem = viewModel.marteSessionUtils.martePriceLineList!!

            } else {
                binding.emptyView.isVisible = false
                binding.txtEmpty.isVisible = false
                priceLinesAdapter.submitList(viewModel.marteSessionUtils.martePriceLineList)
                priceLinesAdapter.notifyDataSetChanged()
                visibleItem = viewModel.marteSessionUtils.martePriceLineList!!

            }
        }
        // The remove sheet is dismissed in every case, including when the session list is null.
        removeItemSheetDialog.dismiss()
    }

}
