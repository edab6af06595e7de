/*
 * Shows a paged history list of OCS movements. On every resume, and whenever the Compose list asks
 * for more, it calls the view model's init with a window from paginationStartIndex to
 * paginationEndIndex. An observer on setContent then switches between the Compose list and the
 * empty-state views. The view binding exists only between onCreateView and onDestroyView, and an
 * insets listener keeps the list clear of the system bars.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.ocs_movements_list

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gartenix.matitech.databinding.OCSMovementListFragmentBinding
import com.gartenix.matitech.feature.ocs_supply_handling.composables.OCSHistoryList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OCSMovementListFragment : Hilt_OCSMovementListFragment() {
    /**
     * Held only while the view exists, so binding's !! throws if it is read before onCreateView or
     * after onDestroyView.
     */
    private var _binding: OCSMovementListFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: OCSMovementListViewModel by viewModels()

    /**
     * Window bounds passed to init. The start stays 0 here, so each request covers the list from
     * its first item, e.g. 0 to 10, then 0 to 20.
     */
    var paginationStartIndex = 0
    var paginationEndIndex = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OCSMovementListFragmentBinding.inflate(inflater, container, false)

        setupStatusBar(binding.root)

        // The side margins follow the system bars. The top gets 20 dp and the bottom gets the bar
        // inset plus 20 dp, and the later setMargins replaces the first assignment.
        ViewCompat.setOnApplyWindowInsetsListener(binding.operationList) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = systemBars.left
                bottomMargin = systemBars.bottom
                rightMargin = systemBars.right
                v.layoutParams = this
            }

            val pxSixteen =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    resources.displayMetrics
                ).toInt()

            // Adjust margins considering the system bars
            (binding.operationList.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    systemBars.left,
                    pxSixteen,
                    systemBars.right,
                    systemBars.bottom + pxSixteen
                )
                // Add a twenty-dp margin on top and bottom
            }

            // Assigning layoutParams back to the view makes it request a new layout, so the
            // changed margins take effect.
            binding.operationList.layoutParams = binding.operationList.layoutParams

            // Returning CONSUMED stops these insets from being passed on to child views.
            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen reloads the current, possibly widened,
        // window rather than resetting it to the first ten.
        lifecycleScope.launch {
            viewModel.init(
                startIndex = paginationStartIndex,
                endIndex = paginationEndIndex,
            )
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // A null or empty list shows the empty views and hides the list. Otherwise the list's
        // Compose content is replaced with the new items.
        viewModel.setContent.observe(viewLifecycleOwner) { result ->
            if (!result.isNullOrEmpty()) {
                binding.emptyView.visibility = View.GONE
                binding.txtEmpty.visibility = View.GONE
                // Set content in operationList
                binding.operationList.visibility = View.VISIBLE
                binding.operationList.setContent {
                    AnimatedVisibility(
                        visible = true,
                        enter = fadeIn(),
                    ) {
                        OCSHistoryList(
                            list = result,
                            loadMoreItems = ::loadMoreItems,
                            viewModel = viewModel,
                        )
                    }
                }
            } else {
                binding.emptyView.visibility = View.VISIBLE
                binding.txtEmpty.visibility = View.VISIBLE
                binding.operationList.visibility = View.GONE
            }
        }
    }

    /**
     * Passed to OCSHistoryList as its loader. It widens only the end by 10 and reloads, so the
     * second call asks for 0 to 30.
     */
    fun loadMoreItems() {
        paginationEndIndex += 10

        lifecycleScope.launch {
            viewModel.init(
                startIndex = paginationStartIndex,
                endIndex = paginationEndIndex,
            )
        }
    }

    /**
     * Back handling is handed to the view model.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
