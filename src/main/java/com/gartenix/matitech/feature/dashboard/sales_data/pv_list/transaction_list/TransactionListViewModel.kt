/*
 * Provides the paged transaction details for the list screen and shows the no-connection alert. At
 * creation it launches a coroutine that asks the repository for a paging flow and caches it in
 * viewModelScope. If that request fails, the flow stays as it was, or becomes empty if nothing was
 * set yet. Because the flow is assigned inside the coroutine, it has to be set before a caller
 * reads it.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.SalesDataRepositoryImpl
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils
import com.gartenix.matitech.network.models.GetPvDetailsResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class TransactionListViewModel @Inject constructor(
    private val repository: SalesDataRepositoryImpl,
    val salesDataUtils: SalesDataUtils
) : BaseViewModel() {

    /**
     * Assigned only inside the coroutine in transactionDetails; reading the getter before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _transactionDetailsFlow: Flow<PagingData<GetPvDetailsResponse.TransactionDetail>>
    val transactionDetailsFlow: Flow<PagingData<GetPvDetailsResponse.TransactionDetail>>
        get() = _transactionDetailsFlow

    init {
        // Requests the flow as soon as the ViewModel is created.
        transactionDetails()
    }

    /**
     * Each call swaps in a new flow, and collectors already holding the old flow go on collecting
     * the old one.
     */
    fun transactionDetails() {
        viewModelScope.launch {
            try {
                // cachedIn lets later collectors reuse the loaded pages and ends the sharing when
                // viewModelScope is cancelled.
                _transactionDetailsFlow = repository.getTransactionItems()
                    .cachedIn(viewModelScope)
            } catch (e: Exception) {
                // Errors are only printed; the flow keeps its previous value, or falls back to an empty one.
                println(e.message)
                if (!::_transactionDetailsFlow.isInitialized) {
                    _transactionDetailsFlow = flowOf(PagingData.empty())
                }
            }
        }
    }

    fun noConnectionError() {
        showNetworkErrorAlert {
            // The back navigation is passed as the alert's callback and is not run directly here.
            onBackPressed()
        }
    }

}
