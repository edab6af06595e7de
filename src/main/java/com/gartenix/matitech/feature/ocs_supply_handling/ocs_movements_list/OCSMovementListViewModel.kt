/*
 * Fetches a range of stock movements for the serial held by utils and publishes the list through
 * setContent. init shows a loading indicator around the wrapped repository call, then branches on
 * the result. An OK response posts its list, a non-OK response goes to manageError, and a call
 * error shows a generic alert that navigates back. refresh reloads indices 0 to 10.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.ocs_movements_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.ocs_supply_handling.OCSSupplyHandlingRepository
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.MovementListResponseObject
import com.gartenix.matitech.network.models.MovementsListResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class OCSMovementListViewModel @Inject constructor(
    private val repository: OCSSupplyHandlingRepository,
    val utils: OCSSupplyUtils
) : BaseViewModel() {

    val setContent by lazy { MutableLiveData<List<MovementListResponseObject.OCSMovement>>() }
    var isRefreshing = false

    suspend fun init(startIndex: Int, endIndex: Int) {

        showLoading()
        val response = wrapApiCall { repository.getMovements(utils.serialVm, startIndex, endIndex) }
        hideLoading()

        when (response) {
            is ResultWrapper.Success<*> -> {
                // The casts assume a Success always carries a MovementsListResponse; any other
                // type throws ClassCastException.
                if ((response.response as MovementsListResponse).isOk()) {
                    // postValue lets the list be published from a background thread.
                    setContent.postValue((response.response as MovementsListResponse).response.stockMovementsList)
                }else{
                    manageError(response.response as BaseResponse)
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert{
                    onBackPressed()
                }
            }
            else -> {}
        }
    }

    fun refresh(){
        isRefreshing = true
        viewModelScope.launch {
            // init suspends, so it must run inside a coroutine.
            init(0,10)
        }
        isRefreshing = false
    }
}
