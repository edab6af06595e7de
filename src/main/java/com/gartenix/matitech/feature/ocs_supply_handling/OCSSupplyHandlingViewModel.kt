/*
 * Loads the stock ingredients for the machine in utils.serialVm and publishes them through
 * setContent, with a separate flag for the empty state. refresh runs the same load inside
 * viewModelScope.
 */
package com.gartenix.matitech.feature.ocs_supply_handling

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.IngredientsListResponse
import com.gartenix.matitech.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.launch

class OCSSupplyHandlingViewModel @Inject constructor(
    private val repository: OCSSupplyHandlingRepository,
    val utils: OCSSupplyUtils
) : BaseViewModel() {
    val setContent by lazy { MutableLiveData<List<IngredientsListResponse.StockIngredient>>() }
    val showEmptyTxt by lazy { MutableLiveData<Event<Boolean>>() }

    var isRefreshing: Boolean? = false

    suspend fun init() {
        showLoading()
        // hideLoading runs before any branch is chosen, whatever the outcome.
        val response = wrapApiCall { repository.getIngredients(serialNumberVm = utils.serialVm) }
        hideLoading()
        when (response) {
            is ResultWrapper.Success -> {
                // A Success whose body is not ok posts nothing, so the screen keeps what it showed
                // before.
                if (response.response.isOk()) {
                    if (response.response.response?.stockIngredientsList?.isNotEmpty() == true) {
                        showEmptyTxt.postValue(Event(false))
                        setContent.postValue(response.response.response?.stockIngredientsList)
                    }
                    else {
                        // An empty or null list only raises the empty flag. setContent is not
                        // cleared, so a list from an earlier load stays posted.
                        showEmptyTxt.postValue(Event(true))
                    }
                }
            }

            is ResultWrapper.Error -> {
                // Any Error shows the generic alert, whose callback calls onBackPressed.
                showGenericErrorAlert { onBackPressed() }
            }

            else -> {}
        }
    }

    fun refresh() {
        viewModelScope.launch {
            init()
        }
    }
}
