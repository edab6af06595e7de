/*
 * Shows the result of a fridge refill: the added, removed and net product counts, and a list of
 * refilled items. The view model is loaded from the mht navigation argument and pushes data back
 * through LiveData observers that fill the counters, the list and the empty state. Tapping an item
 * goes through the view model, and the detail screen opens only when it emits an item. Apply,
 * system back and a view model signal all pop back to vm_action_destination.
 */
package com.gartenix.matitech.feature.refill.fridge.check_refill_detail

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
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
import com.gartenix.matitech.databinding.FragmentCheckRefillBinding
import com.gartenix.matitech.feature.refill.fridge.unlock.UnlockFridgeFragmentArgs
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.RefilledItem
import com.gartenix.matitech.feature.refill.ui.RefilledAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckRefillDetail : Hilt_CheckRefillDetail() {

    /**
     * Scoped to this fragment, so the view model outlives view recreation, while args.mht picks
     * the refill to load.
     */
    private val viewModel: RefillDetailViewModel by viewModels()
    private val args: UnlockFridgeFragmentArgs by navArgs()

    /**
     * Lazy at fragment level, so one adapter instance is reused across every view this fragment
     * inflates.
     */
    private val refilledListAdapter by lazy {
        RefilledAdapter(
            ::onRefillItemClick,
            ::onRefillItemLongClick,
        )
    }

    private var _binding: FragmentCheckRefillBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentCheckRefillBinding get() = _binding!!

    override fun onBackPressed() {
        // Passing false keeps vm_action_destination on the stack and removes only what sits above
        // it.
        findNavController().popBackStack(R.id.vm_action_destination, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCheckRefillBinding.inflate(inflater, container, false)
        // The listener runs on each inset dispatch, so margins follow rotation or navigation bar
        // changes.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnApply) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply margins based on system inset values (left, bottom and right)
            // to prevent it from overlapping the navigation bar
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = inset.left
                bottomMargin = inset.bottom
                rightMargin = inset.right
            }

            // Both values are converted from dp to pixels. At density 2.0, fixedMargin is 40 px
            // and bottomMargin is 32 px, so a 48 px bottom inset gives an 80 px bottom margin.
            val fixedMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
            val bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()

            // These margins replace the ones set just above and force the top margin to 0.
            binding.btnApply.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    inset.left + fixedMargin,
                    0,
                    inset.right + fixedMargin,
                    inset.bottom + bottomMargin
                )
            }

            // The inset is consumed here and not passed on to child views
            WindowInsetsCompat.CONSUMED

        }

        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // Runs after setupView and observeViewModel, so the adapter and observers already exist
        // when data arrives.
        lifecycleScope.launch {
            viewModel.init(args.mht, true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed and is active only while it is at least started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(R.id.vm_action_destination, false)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun setupView() {
        val linearLayoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        binding.rvRefill.apply {
            layoutManager = linearLayoutManager
            adapter = refilledListAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
            })
        }

        binding.btnApply.setOnClickListener {
            findNavController().popBackStack(R.id.vm_action_destination, false)
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.productNumberDetails.observe(viewLifecycleOwner) { event ->
            // Triple holds (unused, added count, removed count)
            event.getContentIfNotHandledOrNull()?.let { (_, added, removed) ->
                with(binding) {
                    totAddDes.text = added.toString()
                    totRemovedDes.text = removed.toString()
                    // A null count is treated as 0 in the net total. For example, 5 added and 2
                    // removed shows 3.
                    totProdDes.text =
                        ((added ?: 0) - (removed ?: 0)).toString()
                }
            }
        }
        viewModel.refillItems.observe(viewLifecycleOwner) { items ->
            refilledListAdapter.submitList(items)
            // Forces every visible row to rebind, whatever difference submitList found.
            refilledListAdapter.notifyDataSetChanged();
        }
        viewModel.emptyVisible.observe(viewLifecycleOwner) { isEmpty ->
            binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.txtEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }

        viewModel.vmActionBackNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // Same target as the back handlers, so a view model signal leaves the screen the
                // same way the user would.
                findNavController().popBackStack(R.id.vm_action_destination, false)
            }
        }
        viewModel.detailRefilledNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { item ->
                val navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_from_right)
                    .setExitAnim(R.anim.slide_to_left)
                    .setPopEnterAnim(android.R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_to_right)
                    .build()
                // The bundle keys must match the argument names declared for
                // refilled_detail_destination, and mht is passed on so the detail loads the same
                // refill.
                findNavController().navigate(
                    R.id.refilled_detail_destination,
                    bundleOf(
                        "mht" to args.mht,
                        "isFromRefill" to true,
                        "refilledItem" to item
                    ),
                    navOptions
                )
            }
        }
    }


    fun onRefillItemClick(item: RefilledItem) {
        // Opens nothing directly. Navigation happens only if the view model later emits the item
        // on detailRefilledNavigation.
        viewModel.refillItemClicked(item)
    }

    fun onRefillItemLongClick(item: BaseRefillItem) { }
}
