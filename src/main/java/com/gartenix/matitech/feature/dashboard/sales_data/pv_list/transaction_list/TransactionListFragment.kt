/*
 * Shows a paged list of transactions and lets the user switch between two transaction types,
 * "VM_TRANSACTION" and "EXEC", with two chips. After the view is created, setupView wires the
 * recycler, chips and toolbar, then observeViewModel feeds the view model's paging flow into the
 * adapter and turns the adapter's load states into loader, error dialog, empty-state and list
 * visibility. Toggling a chip records the type in salesDataUtils, asks the view model for
 * transaction details and refreshes the adapter. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.FragmentTransactionListBinding
import com.gartenix.matitech.feature.dashboard.sales_data.graphs.utils.TransactionInfoSheet
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list.models.TransactionDetailModel
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.Mapper
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.NetworkError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransactionListFragment : Hilt_TransactionListFragment() {

    private var _binding: FragmentTransactionListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!

    private val viewModel: TransactionListViewModel by viewModels()

    /**
     * Lazy, so one adapter lives for the whole fragment instance and survives view recreation; it
     * is attached to each new RecyclerView in setUpRecyclerView and detached in onDestroyView.
     */
    private val adapter by lazy { TransactionListAdapter(this::onItemClick) }

    /**
     * Resets the selected type to "VM_TRANSACTION" before leaving, so the next visit does not keep
     * "EXEC" in salesDataUtils.
     */
    override fun onBackPressed() {
        viewModel.salesDataUtils.setTransactionTypeSelected("VM_TRANSACTION")
        viewModel.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionListBinding.inflate(inflater, container, false)
        // Both margin updates act on the same view, so the second one wins: sides get the insets,
        // top gets 20dp and bottom gets inset plus 20dp. For example, at density 2.0 with a 48px
        // bottom inset, defaultMargin is 40px and the bottom margin is 88px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.transactionList) { v, insets ->
           insets.getInsets(WindowInsetsCompat.Type.systemBars()).apply {
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = left
                    bottomMargin = bottom
                    rightMargin = right
                }

                // Converts 20dp to pixels; toInt drops any fraction.
                val defaultMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()

                binding.transactionList.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(left, defaultMargin, right, bottom + defaultMargin)
                }
            }

            // Returning CONSUMED stops these insets from being passed on to the list's children.
            WindowInsetsCompat.CONSUMED
        }
        // The loader only follows the system-bar insets at its sides and bottom, with no extra
        // spacing.
        ViewCompat.setOnApplyWindowInsetsListener(binding.loaderContainer) { v, insets ->
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).apply {
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = left
                    bottomMargin = bottom
                    rightMargin = right
                }

            }
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)

        return binding.root
    }

    private fun setupView() {
        // Inside the laundry cashier desk flow, the toolbar and status bar are hidden.
        if (viewModel.salesDataUtils.isFromLaundryCashierDesk()) {
            binding.toolbar.visibility = View.GONE
            binding.statusBar.visibility = View.GONE
        } else {
            binding.toolbar.visibility = View.VISIBLE
            binding.statusBar.visibility = View.VISIBLE
        }
        setUpRecyclerView(binding.transactionList)

        binding.vmTrans.setRippleColorResource(R.color.colorPrimary)
        binding.execTrans.setRippleColorResource(R.color.colorPrimary)

        binding.vmTrans.setOnClickListener {}
        binding.execTrans.setOnClickListener {}
        // The listener runs on both checking and unchecking. Unchecking the exec chip first sets
        // "EXEC", then handleChipToggleClick resets it to "VM_TRANSACTION". Unchecking the VM chip
        // leaves "VM_TRANSACTION" in place.
        binding.vmTrans.setOnCheckedChangeListener { button, isChecked ->
            viewModel.salesDataUtils.setTransactionTypeSelected("VM_TRANSACTION")
            handleChipToggleClick(button, isChecked)
        }
        binding.execTrans.setOnCheckedChangeListener { button, isChecked ->
            viewModel.salesDataUtils.setTransactionTypeSelected("EXEC")
            handleChipToggleClick(button, isChecked)
        }
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }

    }


    /**
     * setupView runs first so the adapter is already attached to the recycler before any paging
     * data is submitted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to drop the recycler's link to it
        // before the binding is cleared.
        binding.transactionList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun handleChipToggleClick(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // Setting the same checked state again does not fire the listener a second time, because
        // CompoundButton only notifies on a real change.
        button.isChecked = isChecked
        if (isChecked) {
            (button as Chip).setChipBackgroundColorResource(R.color.colorPrimaryDark)
            button.setTextColor(resources.getColor(R.color.white))
        } else {
            viewModel.salesDataUtils.setTransactionTypeSelected("VM_TRANSACTION")
            (button as Chip).setChipBackgroundColorResource(R.color.trasparent)
            button.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        }
        // Uses the fragment's lifecycleScope, not the view's. refresh is called right after
        // launching, without waiting for that coroutine to finish.
        lifecycleScope.launch {
            viewModel.transactionDetails()
        }
        adapter.refresh()

    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause; collectLatest also
            // cancels a pending submitData when newer PagingData arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.transactionDetailsFlow.collectLatest {
                    // Converts each paged response item into the TransactionDetailModel that the
                    // adapter and the info sheet use.
                    adapter.submitData(it.map { Mapper.parseTransactionResponseToModel(it) })
                    adapter.notifyDataSetChanged()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Branches are tried in order. Any loading state shows the loader, then an append
                // error, then a refresh error, then a finished refresh, so at most one error
                // dialog is shown per emitted state.
                adapter.loadStateFlow.collectLatest { state ->
                    val loading = state.append is LoadState.Loading ||
                            state.refresh is LoadState.Loading
                    if (loading) {
                        binding.loaderContainer.visibility = View.VISIBLE
                    } else if (state.append is LoadState.Error) {
                        binding.loaderContainer.visibility = View.GONE
                        // A NetworkError is handed to the view model's no-connection handling; any
                        // other error shows a generic dialog whose cancel action navigates back.
                        if ((state.append as LoadState.Error).error is NetworkError) {
                            viewModel.noConnectionError()
                        } else {
                            val errorMessage = getString(R.string.dialog_generic_error_message)
                            AlertDialogManager.showAlertDialog(
                                requireActivity(),
                                Alert.SimpleWithMessage(
                                    Alert.ERROR,
                                    errorMessage,
                                    R.string.generic_cancel,
                                    { viewModel.onBackPressed() },
                                    null,
                                    { }
                                ),
                            )
                        }
                    } else if (state.refresh is LoadState.Error) {
                        binding.loaderContainer.visibility = View.GONE
                        if ((state.refresh as LoadState.Error).error is NetworkError) {
                            viewModel.noConnectionError()
                        } else {
                            val errorMessage = getString(R.string.dialog_generic_error_message)
                            AlertDialogManager.showAlertDialog(
                                requireActivity(),
                                Alert.SimpleWithMessage(
                                    Alert.ERROR,
                                    errorMessage,
                                    R.string.generic_cancel,
                                    { viewModel.onBackPressed() },
                                    null,
                                    { }
                                ),
                            )
                        }
                    } else if (state.refresh is LoadState.NotLoading) {
                        binding.loaderContainer.visibility = View.GONE
                        // An empty result after a completed refresh shows the empty views and
                        // leaves the chips' visibility untouched.
                        if (adapter.itemCount == 0) {
                            binding.apply {
                                emptyView.visibility = View.VISIBLE
                                txtEmpty.visibility = View.VISIBLE
                                transactionList.visibility = View.GONE
                            }
                        } else {
                            binding.apply {
                                emptyView.visibility = View.GONE
                                txtEmpty.visibility = View.GONE
                                transactionList.visibility = View.VISIBLE
                                // Both chips are shown only when getShowExecTransactions() returns
                                // true; false or null hides both.
                                vmTrans.visibility =
                                    if (viewModel.salesDataUtils.getShowExecTransactions() == true) View.VISIBLE else View.GONE
                                execTrans.visibility =
                                    if (viewModel.salesDataUtils.getShowExecTransactions() == true) View.VISIBLE else View.GONE
                            }
                        }
                    } else {
                        // Any other combination, such as a finished refresh with an append state
                        // that is neither loading nor error, just hides the loader.
                        binding.loaderContainer.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setUpRecyclerView(recycler: RecyclerView) {
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Nested scrolling is turned off so the list does not pass scroll events to a scrolling
        // parent.
        recycler.isNestedScrollingEnabled = false
    }


    /**
     * Opens a detail sheet for the tapped row, telling it whether the sales data comes from the
     * laundry flow.
     */
    private fun onItemClick(item: TransactionDetailModel) {
        TransactionInfoSheet(
            item = item,
            context = requireContext(),
            isLaundry = viewModel.salesDataUtils.isLaundrySalesData()
        ).show()
    }
}
