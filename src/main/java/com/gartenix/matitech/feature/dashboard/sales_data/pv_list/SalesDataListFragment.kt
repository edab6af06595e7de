/*
 * Displays a paged, searchable list of sales points and opens a transaction list for the one
 * tapped. Typed search text goes into the view model's queryFlow, while two paged flows from the
 * view model (searchSalesData and salesDataFlow) are mapped into PvItem rows and submitted to one
 * shared adapter. The adapter's load states then drive the loader, the error handling and the
 * choice between the empty view and the list. The view binding is valid only between onCreateView
 * and onDestroyView, and every collector runs only while the view is resumed.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.FragmentSalesDataListBinding
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.NetworkError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SalesDataListFragment : Hilt_SalesDataListFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window, so UI work is confined to collectors tied to the view lifecycle.
     */
    private var _binding: FragmentSalesDataListBinding? = null
    private val binding get() = _binding!!
    private val viewModel: SalesDataListViewModel by viewModels()
    /**
     * Created on first access in setUpRecyclerView and kept for the fragment's whole life, across
     * view recreation; the laundry flag is read only once, at creation.
     */
    private val pvAdapter: SalesDataListAdapter by lazy {
        SalesDataListAdapter(
            this::onItemClick,
            viewModel.salesDataUtils.isLaundrySalesData()
        )
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSalesDataListBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it lets the old RecyclerView be released
        // when the view is destroyed.
        binding.salesPointList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
    }

    private fun setupView() {
        val layoutList = binding.salesPointList
        setUpRecyclerView(layoutList)
        // Each non-null change, including an empty string, is pushed to queryFlow, so clearing the
        // field also updates the query; submit adds nothing because changes are already delivered.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    viewModel.queryFlow.value = it
                }
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
        })
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it leaves
            // that state; collectLatest drops an unfinished submitData when a newer PagingData
            // arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                viewModel.searchSalesData.collectLatest {
                    // Each loaded item becomes a PvItem built from four of its fields; the mapping
                    // runs per page as pages load.
                    pvAdapter.submitData(it.map {
                        PvItem(
                            it.serialNumberMht,
                            it.serialNumberVm,
                            it.officeDes,
                            it.pvCod
                        )
                    })
                    pvAdapter.notifyDataSetChanged()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                // This flow feeds the same adapter as searchSalesData, so the list shows whichever
                // PagingData was submitted last.
                viewModel.salesDataFlow.collectLatest {
                    pvAdapter.submitData(it.map {
                        PvItem(
                            it.serialNumberMht,
                            it.serialNumberVm,
                            it.officeDes,
                            it.pvCod
                        )
                    })
                    pvAdapter.notifyDataSetChanged()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                // Branch order matters: Loading in either append or refresh wins first, then an
                // append error, then a refresh error. For example, with refresh NotLoading and
                // append Error, the error branch runs and the empty-list check is skipped.
                pvAdapter.loadStateFlow.collectLatest {
                    when {
                        it.append is LoadState.Loading || it.refresh is LoadState.Loading -> {
                            binding.loaderContainer.visibility = View.VISIBLE
                        }
                        it.append is LoadState.Error -> {
                            binding.loaderContainer.visibility = View.GONE
                            val errorState = it.append as? LoadState.Error
                            // Network failures are handed to the view model; any other error shows
                            // a generic dialog whose cancel action leaves the screen through
                            // onBackPressed.
                            if (errorState?.error is NetworkError) {
                                viewModel.noConnectionError()
                            } else {
                                val message = getString(R.string.dialog_generic_error_message)
                                AlertDialogManager.showAlertDialog(
                                    requireActivity(),
                                    Alert.SimpleWithMessage(
                                        Alert.ERROR,
                                        message,
                                        R.string.generic_cancel,
                                        {
                                            viewModel.onBackPressed()
                                        },
                                        null,
                                        {
                                        }
                                    )
                                )
                            }
                        }
                        it.refresh is LoadState.Error -> {
                            binding.loaderContainer.visibility = View.GONE
                            val errorState = it.refresh as? LoadState.Error
                            if (errorState?.error is NetworkError) {
                                viewModel.noConnectionError()
                            } else {
                                val message = getString(R.string.dialog_generic_error_message)
                                AlertDialogManager.showAlertDialog(
                                    requireActivity(),
                                    Alert.SimpleWithMessage(
                                        Alert.ERROR,
                                        message,
                                        R.string.generic_cancel,
                                        {
                                            viewModel.onBackPressed()
                                        },
                                        null,
                                        {
                                        }
                                    )
                                )
                            }
                        }
                        it.refresh is LoadState.NotLoading -> {
                            binding.loaderContainer.visibility = View.GONE
                            // Checked only once refresh has finished. With zero items the search
                            // box is hidden along with the list, so a query that matches nothing
                            // also removes the search view.
                            if (pvAdapter.itemCount == 0) {
                                binding.emptyView.visibility = View.VISIBLE
                                binding.txtEmpty.visibility = View.VISIBLE
                                binding.searchView.visibility = View.GONE
                                binding.salesPointList.visibility = View.GONE
                            } else {
                                binding.emptyView.visibility = View.GONE
                                binding.txtEmpty.visibility = View.GONE
                                binding.searchView.visibility = View.VISIBLE
                                binding.salesPointList.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            binding.loaderContainer.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun setUpRecyclerView(recycler: RecyclerView) {
        // Vertical, non-reversed list; nested scrolling is turned off on the RecyclerView.
        recycler.adapter = pvAdapter
        recycler.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recycler.isNestedScrollingEnabled = false
    }

    /**
     * The tapped item is stored in salesDataUtils before navigation to transactionListFragment, so
     * the selection is already set when that destination is created.
     */
    private fun onItemClick(item: PvItem) {
        viewModel.salesDataUtils.setSalesPointSelected(item)
        findNavController().navigate(R.id.transactionListFragment)
    }


    companion object {
        var PAGE_COUNTER: Int = 1
    }
}
