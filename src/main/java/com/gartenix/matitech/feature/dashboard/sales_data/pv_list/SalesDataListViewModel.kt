/*
 * Exposes PV items paged from the repository and a copy filtered by a search query. init builds
 * the cached source flow before searchSalesData combines it with queryFlow, so each query change
 * refilters the latest pages without reloading. noConnectionError shows the base alert and goes
 * back.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils
import com.gartenix.matitech.network.models.GetPvResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SalesDataListViewModel @Inject constructor(
    private val repository: SalesDataRepositoryImpl,
    val salesDataUtils: SalesDataUtils
) : BaseViewModel() {

    private lateinit var _salesDataFlow: Flow<PagingData<GetPvResponse.PvItem>>
    /**
     * An empty query keeps every item with at least one non-null office description, serial number
     * or PV code, since any string contains the empty string.
     */
    val queryFlow = MutableStateFlow("")

    /**
     * Must stay above searchSalesData: initializers run in textual order, and reading
     * _salesDataFlow while unset would throw UninitializedPropertyAccessException.
     */
    init {
        salesData()
    }

    val salesDataFlow: Flow<PagingData<GetPvResponse.PvItem>> get() = _salesDataFlow

    // Keeps only items whose office description, serial number or PV code contain the query (case-insensitive)
    val searchSalesData: Flow<PagingData<GetPvResponse.PvItem>> = _salesDataFlow.cachedIn(viewModelScope)
        .combine(queryFlow) { pagingData, query ->
            pagingData.filter { transaction ->
                transaction.officeDes?.contains(query, ignoreCase = true) == true ||
                        transaction.serialNumberVm?.contains(query, ignoreCase = true) == true ||
                        transaction.pvCod?.contains(query, ignoreCase = true) == true
            }
        }

    /**
     * On a repository failure the message is printed and the flow ends without more pages.
     */
    private fun salesData() {
        // The repository is queried when the flow is first collected; cachedIn lets several
        // collectors share the loaded pages until viewModelScope is cleared.
        _salesDataFlow = flow { emitAll(repository.getPvItems()) }
            .catch { e -> println(e.message) }
            .cachedIn(viewModelScope)

    }

    fun noConnectionError() {

        showNetworkErrorAlert {
            onBackPressed()
        }
    }
}
