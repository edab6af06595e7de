/*
 * Backs the screen that edits one stock ingredient's supply data. init publishes the ingredient
 * held in the shared utils as an Event. updateIngredient sends the edited values, together with
 * utils.serialVm, through the repository inside wrapApiCall. Each result branch passes
 * ::onBackPressed to the alert or error handler it calls.
 */
package com.gartenix.matitech.feature.ocs_supply_handling

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.IngredientsListResponse
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class OCSSupplyHandlingEditViewModel @Inject constructor(
    val utils: OCSSupplyUtils,
    private val repository: OCSSupplyHandlingRepository
) : BaseViewModel() {

    /**
     * Created on first access; the wrapped ingredient is nullable.
     */
    val setContent by lazy {
        MutableLiveData<Event<IngredientsListResponse.StockIngredient?>>()
    }

    fun init() {
        // postValue hands the value to the main thread later, so init can be called from any
        // thread.
        setContent.postValue(Event(utils.selectedElement))
    }

    suspend fun updateIngredient(
        stockIngredientId: Long?,
        stockIngredientSupplyQuantity: Double?,
        stockIngredientSupplyThreshold: Long?,
        stockIngredientCapacity: Double?,
        stockIngredientSupplyExpireDate: Long?,
    ) {
        showLoading()
        val result = wrapApiCall {
            repository.updateIngredients(
                utils.serialVm,
                stockIngredientId,
                stockIngredientSupplyQuantity,
                stockIngredientSupplyThreshold,
                stockIngredientCapacity,
                stockIngredientSupplyExpireDate
            )
        }
        hideLoading()
        when (result) {
            is ResultWrapper.Success -> {
                // A call that succeeded at the transport level can still carry an error response,
                // which is routed to manageError.
                if (result.response.isOk()) {
                    alertDialog.postValue(Event(Alert.Simple(
                        Alert.SUCCESS,
                        messageRes = R.string.generic_network_call_success,
                        primaryButtonRes = R.string.ok,
                        primaryButtonClick = ::onBackPressed,
                    )))
                } else {
                    manageError(result.response, ::onBackPressed)
                }
            }
            is ResultWrapper.Error -> showGenericErrorAlert(::onBackPressed)
            else -> showGenericErrorAlert(::onBackPressed)
        }
    }

}
