/*
 * Shows the laundry event log as a paged list with search and sort. Each laundryReload emission
 * resets isLastPage and the index window to 0..10, clears the list and fetches the first window.
 * Scrolling to the bottom then fetches the next window until setLastPage reports the end. Query
 * text and the checked sort chip go to the view model, and every list emitted by visible goes to
 * the adapter. The scroll listener and the reload collector share the pagination fields.
 */
package com.gartenix.matitech.feature.laundry.functionality.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.LaundryLogsFragmentBinding
import com.gartenix.matitech.feature.laundry.functionality.logs.adapter.LaundryLogsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LaundryLogsFragment : Hilt_LaundryLogsFragment() {
    private var _binding: LaundryLogsFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: LaundryLogsViewModel by viewModels()
    /**
     * Created once per fragment, so it survives view recreation while each new RecyclerView gets
     * it again in setUpView.
     */
    private val logsAdapter by lazy { LaundryLogsAdapter() }

    /**
     * Set from setLastPage and cleared on reload; while true, reaching the bottom loads nothing.
     */
    private var isLastPage = false
    private var paginationStartIndex = 0
    /**
     * Each load asks for the window from paginationStartIndex to paginationEndIndex, ten events at
     * a time.
     */
    private var paginationEndIndex = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LaundryLogsFragmentBinding.inflate(inflater, container, false)

        // Left, right and bottom system-bar insets become the list's margins; the top inset is not
        // applied here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recycleViewLogs) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setUpView()
    }

    override fun onResume() {
        super.onResume()
        // The laundries are loaded first; each reload starts the log again from its first page.
        lifecycleScope.launch { viewModel.getAvailableLaundries() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter unregisters the old RecyclerView from it, so the adapter kept by
        // the fragment does not hold on to destroyed views.
        binding.recycleViewLogs.adapter = null
        _binding = null
    }

    private fun setUpView() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.recycleViewLogs.adapter = logsAdapter
        binding.recycleViewLogs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reaching the bottom moves the window forward by ten: 0..10 becomes 10..20.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !isLastPage) {
                    paginationStartIndex = paginationEndIndex
                    paginationEndIndex += 10
                    lifecycleScope.launch {
                        viewModel.getLogs(paginationStartIndex, paginationEndIndex)
                    }
                }
            }
        })

        binding.logSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Null text reaches the view model as an empty string; returning true marks the
                // event handled.
                viewModel.setQuery(query.orEmpty())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke updates the query, so it tracks typing without waiting for a
                // submit.
                viewModel.setQuery(newText.orEmpty())
                return true
            }
        })

        // No chip checked keeps the order the pages arrived in.
        binding.sortChipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            viewModel.setSort(
                when (checkedIds.firstOrNull()) {
                    // Only the first checked id is read, and any id other than these four chips
                    // also yields null.
                    R.id.chipTsAsc -> SortSpec(SortField.TIMESTAMP, SortOrder.ASC)
                    R.id.chipTsDesc -> SortSpec(SortField.TIMESTAMP, SortOrder.DESC)
                    R.id.chipTypeAsc -> SortSpec(SortField.EVENT_TYPE, SortOrder.ASC)
                    R.id.chipTypeDesc -> SortSpec(SortField.EVENT_TYPE, SortOrder.DESC)
                    else -> null
                }
            )
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        viewModel.setLastPage.observe(viewLifecycleOwner) {
            isLastPage = it
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and launched again
            // when it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.visible.collect { logs ->
                        logsAdapter.submitList(logs)
                    }
                }
                launch {
                    viewModel.laundryReload.collect {
                        // Resetting the fields here means the next bottom scroll asks for 10..20
                        // again; the list is reset before the first window is requested.
                        isLastPage = false
                        paginationStartIndex = 0
                        paginationEndIndex = 10
                        viewModel.resetLogsList()
                        viewModel.getLogs(paginationStartIndex, paginationEndIndex)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }
}
