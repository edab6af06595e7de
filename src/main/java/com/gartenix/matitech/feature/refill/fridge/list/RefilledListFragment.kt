/*
 * Shows the list of refilled items for the fridge identified by the mht argument, and navigates to
 * the unlock screen or to an item's detail screen. onCreateView inflates the binding and applies
 * system-bar margins. onViewCreated then sets up the RecyclerView and registers the LiveData
 * observers, and only after that asks the view model to load. Clicks and back presses go to the
 * view model, and navigation runs when its one-shot event streams emit.
 */
package com.gartenix.matitech.feature.refill.fridge.list

import android.annotation.SuppressLint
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
import com.gartenix.matitech.databinding.FragmentRefilledListBinding
import com.gartenix.matitech.feature.refill.fridge.unlock.UnlockFridgeFragmentArgs
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.RefilledItem
import com.gartenix.matitech.feature.refill.ui.RefilledAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RefilledListFragment : Hilt_RefilledListFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding accessor throws if it is
     * read outside that window.
     */
    private var _binding: FragmentRefilledListBinding? = null
    private val binding get() = _binding!!

    private val viewModel: RefilledListViewModel by viewModels()
    private val args: UnlockFridgeFragmentArgs by navArgs()

    /**
     * Created on first access in setupView and then kept for the fragment's lifetime. The item
     * callbacks are passed as function references.
     */
    private val refilledListAdapter: RefilledAdapter by lazy {
        RefilledAdapter(::onRefillItemClick, ::onRefillItemLongClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefilledListBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)

        // Adds the system-bar insets to the left, bottom and right margins. Returning CONSUMED
        // stops the insets from being passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainContainer) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBars.left
                bottomMargin = systemBars.bottom
                rightMargin = systemBars.right
            }
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    /**
     * Does not pop the back stack here. Back navigation happens only when vmActionBackNavigation
     * emits an unhandled event.
     */
    override fun onBackPressed() {
        viewModel.toolbarNavigationClicked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()

        // Runs after the observers are registered, so values the view model publishes during init
        // reach them. The suspend call is tied to the fragment's lifecycle.
        lifecycleScope.launch {
            viewModel.init(args.mht, args.isFromRefill)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupView() {

        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvRefill.layoutManager = layoutManager
        binding.rvRefill.adapter = refilledListAdapter
        (binding.rvRefill.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.rvRefill.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

        // Passes this screen's own mht and isFromRefill arguments on to the unlock screen
        // unchanged.
        binding.refillFridge.setOnClickListener {
            val action = RefilledListFragmentDirections.goToUnlockFridgeAction(
                mht = args.mht,
                isFromRefill = args.isFromRefill
            )
            findNavController().navigate(action)
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.refillItems.observe(viewLifecycleOwner) { refillItems ->

            refilledListAdapter.submitList(refillItems)
            refilledListAdapter.notifyDataSetChanged()
        }

        // The empty view and its text are always toggled together. GONE also removes them from the
        // layout.
        viewModel.emptyVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                binding.emptyView.visibility = View.VISIBLE
                binding.txtEmpty.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.txtEmpty.visibility = View.GONE
            }
        }

        // The event content is read through getContentIfNotHandledOrNull, so a null result skips
        // the pop.
        viewModel.vmActionBackNavigation.observe(viewLifecycleOwner) { onBack ->
            onBack.getContentIfNotHandledOrNull()?.let {
                findNavController().popBackStack()
            }
        }

        viewModel.detailRefilledNavigation.observe(viewLifecycleOwner) { refillItem ->
            refillItem.getContentIfNotHandledOrNull()?.let { item ->

                val navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_from_right)
                    .setExitAnim(R.anim.slide_to_left)
                    .setPopEnterAnim(android.R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_to_right)
                    .build()

                // These keys must match the argument names of refilled_detail_destination.
                // isFromRefill is always true here, whatever value this screen received.
                val bundle = bundleOf(
                    "mht" to args.mht,
                    "isFromRefill" to true,
                    "refilledItem" to item
                )

                findNavController().navigate(
                    R.id.refilled_detail_destination,
                    bundle,
                    navOptions
                )
            }
        }
    }

    /**
     * Only notifies the view model. Opening the detail screen waits for detailRefilledNavigation
     * to emit.
     */
    private fun onRefillItemClick(item: RefilledItem) {
        viewModel.refillItemClicked(item)
    }

    private fun onRefillItemLongClick(item: BaseRefillItem) {
    }
}
