/*
 * Loads a product's detail by code from the repository, turns it into a list of refill items and
 * publishes that list and an empty-state flag through LiveData. Saving a price for an expiry date
 * goes through the repository, and an ok reply reruns init with the same code so the list is
 * reloaded. Each request sits between showLoading and hideLoading, and failures are routed to
 * alerts.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.refill.fridge.link_tags.AssociateTagsRepository
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.ProductDetailResponse
import com.gartenix.matitech.utils.Event
import java.math.BigDecimal
import javax.inject.Inject

class ExpireDateTagsListViewModel @Inject constructor(
    private val repository: AssociateTagsRepository
) : BaseViewModel() {

    /**
     * Assigned only after a successful ok response; updateItems reads it, so it must not run
     * before that assignment.
     */
    private lateinit var itemList: MutableList<BaseRefillItem>
    val emptyVisible: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val expireItems: MutableLiveData<List<BaseRefillItem>> by lazy { MutableLiveData<List<BaseRefillItem>>() }

    suspend fun init(productCode: String?) {
        // A null code does nothing: no loader, no request and no LiveData update.
        productCode?.let {
            showLoading()
            val response = wrapApiCall { repository.getProductDetail(productCode) }
            // Called before the branch so the loader closes whatever the outcome.
            hideLoading()
            when (response) {
                is ResultWrapper.Success -> {
                    if (response.response.isOk()) {
                        itemList = repository.convertProductDetailList(response.response).toMutableList()
                        updateItems()
                    } else
                        manageError(response.response)
                }
                is ResultWrapper.NoInternetConnection -> {
                    showNetworkErrorAlert {
                        onBackPressed()
                    }
                }
                is ResultWrapper.Error -> {
                    showGenericErrorAlert()
                }
                else -> {}
            }
        }
    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    private fun updateItems() {
        expireItems.postValue(itemList)
        // Three items post false; an empty list posts true, showing the empty state.
        if (itemList.size > 0)
            emptyVisible.postValue(false)
        else
            emptyVisible.postValue(true)
    }

    suspend fun confirmPrice(
        productCode: String,
        expireDate: Long,
        price: BigDecimal
    ) {
        showLoading()
        val response = wrapApiCall { repository.updatePrice(productCode, expireDate, price) }
        hideLoading()
        when (response) {
            is ResultWrapper.Success -> {
                if (response.response.isOk())
                    // Reusing init refetches the list and recomputes the empty flag. A non-ok
                    // reply here shows a generic alert, whereas init passes it to manageError.
                    init(productCode)
                else
                    showGenericErrorAlert()
            }
            is ResultWrapper.NoInternetConnection -> {
                showNetworkErrorAlert {
                    toolbarNavigationClicked()
                }
            }
            is ResultWrapper.Error -> {
                // Unlike init's Error branch, this alert gets a callback that navigates back.
                showGenericErrorAlert {
                    toolbarNavigationClicked()
                }
            }
            else -> {}
        }
    }

    fun hideKeyboard() {
        hideKeyboard.postValue(Event(Unit))
    }
}
