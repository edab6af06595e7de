/*
 * Shows a product's tag details in a vertical list. The view model's init gets the product item
 * from the navigation arguments, and each list the view model's expireItems publishes is handed to
 * the adapter. The binding exists only from onCreateView to onDestroyView, so the binding getter
 * throws outside that window. Toolbar navigation clicks and back presses go to the view model.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail.tag_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gartenix.matitech.databinding.TagsListDetailFragmentBinding
import com.gartenix.matitech.feature.refill.models.TagDetailItem
import com.gartenix.matitech.feature.refill.ui.TagsDetailAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TagsListDetailFragment : Hilt_TagsListDetailFragment() {
    private var _binding: TagsListDetailFragmentBinding? = null
    private val binding get() = _binding!!

    private val viewModel: TagsListDetailViewModel by viewModels()
    private val args by navArgs<TagsListDetailFragmentArgs>()

    private val tagsDetailAdapter by lazy {
        TagsDetailAdapter(::onRefillItemClick, ::onRefillItemLongClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TagsListDetailFragmentBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)

        // System bar insets become margins on the list, not padding. For example, a 48 px bottom
        // bar gives bottomMargin 48. The top inset is not applied, and CONSUMED keeps the insets
        // from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvRfidList) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
            mlp.leftMargin = systemBars.left
            mlp.bottomMargin = systemBars.bottom
            mlp.rightMargin = systemBars.right
            view.layoutParams = mlp
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed. productItem must be passed in the navigation arguments, or the
        // non-null assertion throws.
        lifecycleScope.launch {
            viewModel.init(args.productItem!!)
        }
    }

    private fun setupView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvRfidList.layoutManager = layoutManager
        binding.rvRfidList.adapter = tagsDetailAdapter

        // The cast allows null, so a list with no item animator is left alone. Turning off change
        // animations stops rows from cross-fading when they are rebound in place.
        val animator = binding.rvRfidList.itemAnimator as SimpleItemAnimator?
        if (animator != null) {
            animator.supportsChangeAnimations = false
        }

        binding.rvRfidList.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

        binding.toolbar.setNavigationOnClickListener { viewModel.toolbarNavigationClicked() }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // These observers are tied to viewLifecycleOwner, so they stop before onDestroyView clears
        // the binding.
        viewModel.expireItems.observe(viewLifecycleOwner) { refillItems ->
            tagsDetailAdapter.submitList(refillItems)
            tagsDetailAdapter.notifyDataSetChanged()
        }

        viewModel.submitTagList.observe(viewLifecycleOwner){ tags ->
            tags.getContentIfNotHandledOrNull()
        }

        viewModel.quantityText.observe(viewLifecycleOwner){ quantity ->

        }
    }


    private fun onRefillItemClick(item: TagDetailItem) {

    }

    private fun onRefillItemLongClick(item: TagDetailItem) {

    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view hierarchy while the fragment itself stays
        // alive.
        _binding = null
    }
}
