/*
 * Loads the operation history for the serial held in SessionManager, shows loading around the
 * call, and posts the parsed items to setContent. Failures and empty results show an alert or
 * error handling that then navigates back. refresh reruns the same load in viewModelScope.
 */
package com.gartenix.matitech.feature.operations_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.operations_history.models.HistoryItem
import com.gartenix.matitech.feature.operations_history.utils.HistoryUtils
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GetOperationHistoryResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class OperationsHistoryViewModel @Inject constructor(
    private val repository: OperationsHistoryRepository,
    val historyUtils: HistoryUtils,
) : BaseViewModel() {

    val setContent by lazy { MutableLiveData<List<HistoryItem>>() }
    var isRefreshing: Boolean? = false

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    /**
     * Must run inside a coroutine, which refresh supplies. Loading is hidden before the result is
     * checked, so it is hidden on success and on error.
     */
    suspend fun init() {
        showLoading()

        val response = wrapApiCall {
            repository.getOperationHistory(SessionManager.operationsHistorySerial)
        }

        hideLoading()

        // A response that is neither Success nor Error triggers nothing here.
        if (response is ResultWrapper.Success) handleGetOperationHistoryResponse(response.response)
        else if (response is ResultWrapper.Error) showGenericErrorAlert {
            onBackPressed()
        }
    }

    fun refresh() {
        viewModelScope.launch {
            init()
        }
    }

    private fun handleGetOperationHistoryResponse(outcome: GetOperationHistoryResponse) {
        // An ok response with zero items goes to manageError like a failure, so an empty list is
        // never posted.
        if (outcome.isOk() && outcome.response.historyItems.isNotEmpty()) {
            // The parsed list is stored on the shared historyUtils before being posted.
            historyUtils.list = repository.parseHistoryResponse(outcome.response.historyItems)
            setContent.value = historyUtils.list!!
        } else this.manageError(outcome) {
            onBackPressed()
        }
    }
}
