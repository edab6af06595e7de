/*
 * Fetches recipes for one index range from the repository, turns each into a RecipeItem and
 * appends it to a private list whose contents are published through refillItems and emptyVisible.
 * Requests use serialVm and pvCod from the shared OCSSupplyUtils object, so those must be set
 * first. Loads only append, so resetItemList must run before reloading from the start.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.ocs_recipes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.ocs_supply_handling.OCSSupplyHandlingRepository
import com.gartenix.matitech.feature.ocs_supply_handling.models.RecipeItem
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class OCSRecipesViewModel @Inject constructor(
    private val repository: OCSSupplyHandlingRepository,
    val utils: OCSSupplyUtils
) : BaseViewModel() {

    val refillItems: MutableLiveData<List<BaseRefillItem>> by lazy { MutableLiveData() }

    val emptyVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    private val itemList: MutableList<BaseRefillItem> = mutableListOf()
    private var editMode: Boolean = false

    /**
     * Loading is shown around the call, and a network or generic error shows an alert whose action
     * navigates back.
     */
    fun loadItems(startIndex: Int, endIndex: Int) {
        viewModelScope.launch {
            showLoading()
            val response = wrapApiCall {
                repository.getRecipes(utils.serialVm, utils.pvCod, startIndex, endIndex)
            }
            hideLoading()
            when (response) {
                is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert { onBackPressed() }
                is ResultWrapper.Error -> showGenericErrorAlert { onBackPressed() }
                is ResultWrapper.Success -> {
                    // A response that is not ok is dropped silently: no items are posted and no
                    // alert is shown.
                    if (response.response.isOk()) {
                        val recipesList = response.response.response.recipesList?.map {
                            RecipeItem(
                                it.productCod,
                                it.productDes,
                                it.productCategoryDes,
                                it.productImgUrl,
                                it.productRecipeId,
                                it.productRecipeCod,
                                it.productRecipeName,
                                it.productAvailableConsumption,
                                it.productBlockConsumptionThreshold
                            )
                        }
                        // A null recipe list adds nothing, yet updateItems still posts the list
                        // gathered so far.
                        recipesList?.let { itemList.addAll(it) }
                        updateItems()
                    }
                }
                else -> {}
            }
        }
    }

    private fun updateItems() {
        refillItems.postValue(itemList)
        // The empty state shows only when nothing has been gathered across all loads since the
        // last reset, for example when the first page returns zero recipes.
        if (itemList.size > 0) {
            emptyVisible.postValue(false)
        } else {
            emptyVisible.postValue(true)
        }
    }

    fun resetItemList() {
        itemList.clear()
    }
}
